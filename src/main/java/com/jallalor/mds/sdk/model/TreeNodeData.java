/*
 * Holds one node of a checkable menu tree: an id, a caption, a checked flag, a label, a list of
 * strings, the CheckItem children and the data streams of the item. Every member is a plain getter
 * or setter except getListDataStream, which creates its list on first read. The strings start as
 * empty text, but listString and listChildren start null, so callers of getListString and
 * getListChildren must check for null.
 */
package com.jallalor.mds.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 树节点数据
 */
public class TreeNodeData implements Serializable
{
    /**
     * Keeps one version number so serialized nodes stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;
    private String strID = "";// 主键ID
    private String strCaption = "";// 节点的显示名称
    private boolean bChecked;// 该节点是否已经选中
    private List<String> listString;
    /**
     * Children are CheckItem, not TreeNodeData, so the tree is only one level deep here; null until
     * set.
     */
    private List<CheckItem> listChildren;// 所有的子节点
    private String label = "";

    /**
     * Package-private, so other classes in this package can read or assign it directly and bypass
     * the lazy creation in getListDataStream.
     */
    List<DataStreamInfo> listDataStream;// 菜单项对应的数据流
     
    public String getLabel() {
		return label;
	}
    
    
    public List<CheckItem> getListChildren()
    {
        return listChildren;
    }

	public List<DataStreamInfo> getListDataStream()
    {
    	// Created on first read, so callers never get null, even after the setter was given null.
    	if (listDataStream == null){
    		listDataStream = new ArrayList<DataStreamInfo>();
    	}
        return listDataStream;
    }

    public List<String> getListString()
    {
        return listString;
    }

    public String getStrCaption()
    {
        return strCaption;
    }

    public String getStrID()
    {
        return strID;
    }

    public boolean isbChecked()
    {
        return bChecked;
    }

    public void setLabel(String label) {
		this.label = label;
	}
    
    public void setListChildren(List<CheckItem> listChildren)
    {
        this.listChildren = listChildren;
    }

    /**
     * The setter name differs from the getter name (getListDataStream), which matters for
     * reflection or bean-based mapping.
     */
    public void setListDataStreamInfo(List<DataStreamInfo> listDataStream)
    {
        this.listDataStream = listDataStream;
    }

    public void setListString(List<String> listString)
    {
        this.listString = listString;
    }

    public void setStrCaption(String strCaption)
    {
        this.strCaption = strCaption;
    }

    public void setStrID(String strID)
    {
        this.strID = strID;
    }

    public void setbChecked(boolean bChecked)
    {
        this.bChecked = bChecked;
    }

}
