/*
 * Models one node in a tree of named nodes, each holding a child list, a parent link, a level,
 * selection and enabled flags, display text and attached data. Nodes are made with the name
 * constructor and linked by addChild on the parent and setParent on the child. These are separate
 * calls, so both are needed for the two links to agree. Parcelling writes the node, its whole
 * subtree and its chain of ancestors. Reading rebuilds the subtree with parent links set, but the
 * ancestors come back as separate copies without children.
 */
package com.jallalor.mds.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class TreeNode implements Parcelable {
    private String name;// 自己的名称
    private boolean childrenAdded;// boolean if it has child nodes added
    private ArrayList children;// child nodes
    private boolean hasParent;// 是否有父节点
    private TreeNode parent;// node's parent
    private int level;// node's level
    private boolean selected;// if node is selected
    /**
     * nodeData and checkItem are set only through their setters and are not part of the Parcel
     * form, so a node read from a Parcel has both null.
     */
    private TreeNodeData nodeData;
    private CheckItem checkItem;
    /**
     * title starts as an empty string, while path and description start null.
     */
    private String title = "";
    private boolean enabled;
    private String path;

    private String description;

    /**
     * Makes a detached node with an empty child list and every flag false. level stays 0 until
     * setLevel is called.
     */
    public TreeNode(String name) {
        children = new ArrayList();
        this.name = name;
        hasParent = false;
        childrenAdded = false;
        selected = false;
        enabled = false;
    }

    /**
     * Field order must match writeToParcel exactly. The children list is read as TreeNode values
     * whose parent is this node.
     */
    @SuppressWarnings("unchecked")
    protected TreeNode(Parcel in) {
        this.level = in.readInt();
        this.hasParent = in.readByte() != 0;
        this.childrenAdded = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.enabled = in.readByte() != 0;
        this.name = in.readString();
        // An ancestor is written with a count of 0, so ancestors read back with empty child lists.
        int count = in.readInt();
        this.children = new ArrayList();
        for (int i = 0; i < count; i++) {
            // Each slot has its own presence byte, so null entries keep their positions through
            // the round trip.
            TreeNode child = in.readByte() != 0 ? new TreeNode(in) : null;
            if (child != null) {
                child.parent = this;
            }
            this.children.add(child);
        }
        // Only the top node read and its ancestors can have this byte set, because children are
        // written without a parent. The parent made here is a new copy that does not list this
        // node among its children.
        if (in.readByte() != 0) {
            this.parent = new TreeNode(in);
        }
        this.title = in.readString();
        this.path = in.readString();
        this.description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both flags start true, so the subtree below and the ancestors above are written. For
        // example, for a node C with child D under B under A, the stream holds C, then D, then B
        // and A with no children.
        writeNode(dest, flags, true, true);
    }

    /**
     * Going down never writes a parent, and going up never writes children. This way, in a tree,
     * the walk never turns back along the link it came from.
     */
    private void writeNode(Parcel dest, int flags, boolean withChildren, boolean withParent) {
        dest.writeInt(this.level);
        dest.writeByte(this.hasParent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.childrenAdded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        // Each child is written in full except its parent link, which is restored on reading.
        dest.writeInt(withChildren ? this.children.size() : 0);
        for (int i = 0; withChildren && i < this.children.size(); i++) {
            TreeNode child = (TreeNode) this.children.get(i);
            dest.writeByte(child != null ? (byte) 1 : (byte) 0);
            if (child != null) {
                child.writeNode(dest, flags, true, false);
            }
        }
        // The parent is written as a nested node without its children.
        dest.writeByte(withParent && this.parent != null ? (byte) 1 : (byte) 0);
        if (withParent && this.parent != null) {
            this.parent.writeNode(dest, flags, false, true);
        }
        dest.writeString(this.title);
        dest.writeString(this.path);
        dest.writeString(this.description);
    }

    public static final Creator<TreeNode> CREATOR = new Creator<TreeNode>() {
        @Override
        public TreeNode createFromParcel(Parcel in) {
            return new TreeNode(in);
        }

        @Override
        public TreeNode[] newArray(int size) {
            return new TreeNode[size];
        }
    };

    public boolean isChildrenAdded() {
        return childrenAdded;
    }

    /**
     * Returns the live list, so changes the caller makes alter this node's children without
     * setting childrenAdded.
     */
    public ArrayList getChildren() {
        return children;
    }

    /**
     * Changes only the flag and leaves the parent link as it is.
     */
    public void setHasParent(boolean hasParent) {
        this.hasParent = hasParent;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getDescription() {
        return description;
    }

    public TreeNode getParent() {
        return parent;
    }

    public TreeNodeData getNodeData() {
        return nodeData;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Sets hasParent to true even when parent is null. It does not add this node to the parent's
     * children.
     */
    public void setParent(TreeNode parent) {
        this.hasParent = true;
        this.parent = parent;
    }

    /**
     * level is not derived from the parent, so callers must set it themselves.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public CheckItem getCheckItem() {
        return checkItem;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCheckItem(CheckItem checkItem) {
        this.checkItem = checkItem;
    }

    public void setNodeData(TreeNodeData nodeData) {
        this.nodeData = nodeData;
    }

    /**
     * Sets childrenAdded and appends the child, accepting duplicates and null. The child's parent
     * link is not set here.
     */
    @SuppressWarnings("unchecked")
    public void addChild(TreeNode child) {
        this.childrenAdded = true;
        children.add(child);
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
