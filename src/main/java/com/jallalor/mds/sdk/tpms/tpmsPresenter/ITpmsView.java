/*
 * View callbacks that receive a tree-element menu list, a list of menu entries and a map of
 * control values keyed by string.
 */
package com.jallalor.mds.sdk.tpms.tpmsPresenter;

import com.jallalor.mds.sdk.xml.model.MenuEntry;

import java.util.HashMap;
import java.util.List;

import app.tree.TreeElement;

public interface ITpmsView {

    void functionMenuList(List<TreeElement> list);

    void showFunctionList(List<MenuEntry> menuEntries);

    void updateCtrlValue(HashMap<String, String> valueMap);
}
