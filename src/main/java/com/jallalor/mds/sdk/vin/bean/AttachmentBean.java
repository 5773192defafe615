/*
 * Carries a field value, a default VIN and two slash-separated paths, and splits each path into a
 * function ID and an item ID. The xpath helpers and the systempath helpers work the same way:
 * split on "/", take element 0 as the function ID and element 1 as the item ID, and return an
 * empty string when the path is null or too short.
 */
package com.jallalor.mds.sdk.vin.bean;

import java.util.Arrays;
import java.util.List;

public class AttachmentBean {

    /**
     * value : 栏位值
     * default_vin : 栏位值(VIN码)
     */

    private String value;
    private String default_vin;
    /**
     * xpath : 诊断系统壳点配置(诊断-功能ID/诊断-栏位ID)
     * systempath : 诊断系统壳点配置(诊断-功能ID/诊断-栏位ID)
     */

    private String xpath;
    private String systempath;

    public String getValue() {
        return value;
    }

    public String getXpath() {
        return xpath;
    }

    /**
     * 获取对应壳点系统栏位功能ID
     */
    public String getAttachmentFunctionId() {
        // The null check must come first because getAttachmentList calls split on xpath directly;
        // for an xpath of "12/34" the split gives ["12","34"] and this returns "12".
        if (null != xpath && getAttachmentList() != null && getAttachmentList().size() > 0) {
            return getAttachmentList().get(0);
        }
        return "";
    }

    /**
     * 获取对应壳点系统栏位ID
     */
    public String getAttachmentItemId() {
        // Needs at least two parts: "12" alone splits to one element, so the item ID is "", while
        // "12/34/56" still gives "34".
        if (null != xpath && getAttachmentList() != null && getAttachmentList().size() > 1) {
            return getAttachmentList().get(1);
        }
        return "";
    }

    /**
     * 获取对应壳点系统栏位配置集合
     */
    public List<String> getAttachmentList() {
        // Requires a non-null xpath. String.split drops trailing empty parts, so "12/" yields just
        // ["12"], and the returned list is a fixed-size view, so adding or removing elements
        // throws.
        return Arrays.asList(xpath.split("/"));
    }

    public String getDefaultVin() {
        return default_vin;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDefaultVin(String default_vin) {
        this.default_vin = default_vin;
    }

    public void setXpath(String xpath) {
        this.xpath = xpath;
    }

    public String getSystempath() {
        return systempath;
    }

    public void setSystempath(String systempath) {
        this.systempath = systempath;
    }


    /**
     * 获取对应系统壳点系统栏位配置集合
     */
    public List<String> getSystemIdAttachment() {
        // Same contract as getAttachmentList, applied to systempath, so it also throws when
        // systempath is null.
        return Arrays.asList(systempath.split("/"));
    }

    /**
     * 获取对应系统壳点系统栏位功能ID
     */
    public String getSystemIdAttachmentFunctionId() {
        // Mirrors getAttachmentFunctionId for systempath; a null systempath returns "" before any
        // split.
        if (null != systempath && getSystemIdAttachment() != null && getSystemIdAttachment().size() > 0) {
            return getSystemIdAttachment().get(0);
        }
        return "";
    }

    /**
     * 获取对应系统壳点系统栏位ID
     */
    public String getSystemIdAttachmentItemId() {
        if (null != systempath && getSystemIdAttachment() != null && getSystemIdAttachment().size() > 1) {
            return getSystemIdAttachment().get(1);
        }
        return "";
    }

}
