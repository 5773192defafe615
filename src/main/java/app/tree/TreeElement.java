/*
 * One node of a tree shown as a list: a caption, its own id plus a separate string ID and data, a
 * parent held as a String, a depth level, parent and child flags, and an expanded state. The
 * constructor fills the structural fields; the data, string ID, bin path and request code stay
 * null until their setters run. Nothing checks that the flags, level and parent agree, so callers
 * must keep them consistent when moving or editing nodes.
 */
package app.tree;

import java.io.Serializable;

/**
 * Desc: 列表树形结构数据实体对象
 */
public class TreeElement implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
     * removing a field makes older serialized nodes unreadable.
     */
    private String id;
    private String strCaption;
    /**
     * Stored independently of parent: a non-null parent string does not set this flag, and
     * clearing the flag does not clear parent.
     */
    private boolean mhasParent;
    private boolean mhasChild;
    private String parent;
    private String strData;
    private String strID;
    private int functionNumber;
    private int level;
    private boolean expanded;
    //tpms的bin存放路径
    private String tpmsBinPath;
    private String isuzuRequestCode;

    /**
     * The two booleans come in the order hasParent then hasChild; swapping them at a call site
     * compiles but inverts both flags.
     */
    public TreeElement(final String id,
                       final String strCaption, final boolean hasParent,
                       final boolean hasChild, final String parent,
                       final int functionNumber, final int level,
                       final boolean expanded) {
        this.id = id;
        this.strCaption = strCaption;
        mhasParent = hasParent;
        mhasChild = hasChild;
        this.parent = parent;
        this.functionNumber = functionNumber;
        this.level = level;
        this.expanded = expanded;
    }

    public int getFunctionNumber() {
        return functionNumber;
    }

    /**
     * Returns the constructor-supplied id, which is separate from the strID set later.
     */
    public String getId() {
        return id;
    }

    public String getIsuzuRequestCode() {
        return isuzuRequestCode;
    }

    public int getLevel() {
        return level;
    }

    public String getParent() {
        return parent;
    }

    public String getStrCaption() {
        return strCaption;
    }

    public String getStrData() {
        return strData;
    }

    public String getStrID() {
        return strID;
    }

    public String getTpmsBinPath() {
        return tpmsBinPath;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isMhasChild() {
        return mhasChild;
    }

    public boolean isMhasParent() {
        return mhasParent;
    }

    public void setExpanded(final boolean expanded) {
        this.expanded = expanded;
    }

    public void setFunctionNumber(final int functionNumber) {
        this.functionNumber = functionNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsuzuRequestCode(String isuzuRequestCode) {
        this.isuzuRequestCode = isuzuRequestCode;
    }

    public void setLevel(final int level) {
        this.level = level;
    }

    public void setMhasChild(final boolean hasChild) {
        mhasChild = hasChild;
    }

    public void setMhasParent(final boolean hasParent) {
        mhasParent = hasParent;
    }

    public void setParent(final String parent) {
        this.parent = parent;
    }

    public void setStrCaption(final String strCaption) {
        this.strCaption = strCaption;
    }

    public void setStrData(String strData) {
        this.strData = strData;
    }

    public void setStrID(String strID) {
        this.strID = strID;
    }

    public void setTpmsBinPath(String tpmsBinPath) {
        this.tpmsBinPath = tpmsBinPath;
    }

    /**
     * Omits the request code, so log output will not show it.
     */
    @Override
    public String toString() {
        return "MyTreeElement{" +
                "id='" + id + '\'' +
                ", strCaption='" + strCaption + '\'' +
                ", mhasParent=" + mhasParent +
                ", mhasChild=" + mhasChild +
                ", parent='" + parent + '\'' +
                ", strData='" + strData + '\'' +
                ", strID='" + strID + '\'' +
                ", functionNumber=" + functionNumber +
                ", level=" + level +
                ", expanded=" + expanded +
                ", tpmsBinPath='" + tpmsBinPath + '\'' +
                '}';
    }
}
