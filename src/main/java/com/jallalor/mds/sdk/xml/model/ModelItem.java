/*
 * A serializable item carrying a name, icon, path and special marker, plus an optional
 * LocalizedNote that supplies text for the current StringTable.language. getDisplayStr prefers the
 * note's display string for zh_CN, en_US or ru_RU, then falls back to the note's Chinese string,
 * then to getCaption. getCaption follows the same order with the plain strings and ends with the
 * note's id. The Parcel constructor reads the four strings in the order name, icon, path, special.
 */
package com.jallalor.mds.sdk.xml.model;

import android.os.Parcel;
import android.text.TextUtils;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;

import java.io.Serializable;

import app.xml.StringTable;

public class ModelItem implements Serializable {
    /**
     * 名称
     */
    protected String name = "";

    /**
     * 图标
     */
    @Column(name = "icon")
    protected String icon = "";

    /**
     * 跳转路径
     */
    @Column(name = "path")
    protected String path = "";
    //特殊标记
    protected String special = "";

    /**
     * 获取icon
     */
    public  String getIcon() {
        return icon;
    }

    /**
     * 返回path
     */
    public String getPath() {
        return path;
    }

    /**
     * 获取名称
     */
    public String getName() {
        return name;
    }

    /**
     * 特殊标记
     */
    public String getSpecial(){
        return special;
    }

    /**
     * 设置icon
     * @param icon
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * 设置路径
     * @param path
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * 设置特殊标记
     * @param special
     */
    public void setspecial(String special){
        this.special = special;
    }

    /**
     * 设置名称
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }



    /**
     * While this is null, getCaption returns an empty string and so does getDisplayStr.
     */
    protected LocalizedNote mCaptionStrTable = null;

    /**
     * For a language other than the three listed, str stays null and the Chinese string is used.
     * For example, with en_US and an empty English display string, the Chinese string is tried
     * next; if that is empty too, getCaption tries the English string, the Chinese string and then
     * the id.
     */
    public String getDisplayStr()
    {
        String str = null;
        if(mCaptionStrTable != null){
            if (StringTable.language.equals("zh_CN"))
            {
                str = mCaptionStrTable.getStrCnDisplay();
            }else if (StringTable.language.equals("en_US"))
            {
                str = mCaptionStrTable.getStrEnDisplay();
            }else if(StringTable.language.equals("ru_RU")){
                str= mCaptionStrTable.getStrRussian();
            }
            if(TextUtils.isEmpty(str)){
                str = mCaptionStrTable.getStrChinese();
            }
        }
        if(!TextUtils.isEmpty(str))
        {
            return str;
        }
        else
        {
            return getCaption();
        }
    }
    public LocalizedNote getCaptionStrTable() {
        return mCaptionStrTable;
    }
    public void setCaptionStrTable(LocalizedNote captionStrTable) {
        this.mCaptionStrTable = captionStrTable;
    }
    /**
     * 默认构造函数
     */
    public ModelItem() {
        super();
    }

    /**
     * Starts from an empty string, so an item without a note, or with all three values empty,
     * yields "" rather than null.
     */
    public String getCaption() {
        String strCaption = "";
        if(mCaptionStrTable != null){
            if (StringTable.language.equals("zh_CN")){
                strCaption = mCaptionStrTable.getStrChinese();
            }
            else if(StringTable.language.equals("en_US")){
                strCaption = mCaptionStrTable.getStrEnglish();
            }else if(StringTable.language.equals("ru_RU")){
                strCaption = mCaptionStrTable.getStrRussian();
            }
            if(TextUtils.isEmpty(strCaption)){
                strCaption = mCaptionStrTable.getStrChinese();
            }
            if(TextUtils.isEmpty(strCaption)){
                strCaption = mCaptionStrTable.getId();
            }
        }
        return strCaption;
    }



    /**
     * The read order must match the order in which these four strings were written to the Parcel.
     * mCaptionStrTable is not read here, so it stays null.
     */
    protected ModelItem(Parcel in) {
        this.name = in.readString();
        this.icon = in.readString();
        this.path = in.readString();
        this.special=in.readString();
    }

}
