/*
 * Callbacks of the menu loader: one shows a loading state, the other delivers the parsed vehicle
 * menus.
 */
package menu;

import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import java.util.List;

/**
 * View of the program menu loader (ProgramMenuLoader): the menus read from a program's Menu.xml.
 */
public interface MenuView {
    void onLoadMenuXmlDataResult(List<VehicleMenu> menus);

    void showMenuLoading();
}
