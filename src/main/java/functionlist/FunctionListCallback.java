/*
 * The single callback through which FunctionListPresenter delivers the filtered menu entries for
 * display.
 */
package functionlist;

import com.jallalor.mds.sdk.xml.model.MenuEntry;

import java.util.List;

/**
 * Receives the function menus that a special_function_list message offers.
 */
public interface FunctionListCallback {
    void showFunctionList(List<MenuEntry> itemList);
}
