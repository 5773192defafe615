/*
 * Both public entry points build the same filtered list and hand it to the callback; the only
 * difference is whether entries without a function are dropped. Both fall back to the UiShowData
 * given at construction when passed null. Each vector line is parsed into a ParamInfo, and menu
 * lines are resolved through the FunctionRepository switch map. Their children are then filtered
 * by the IDs the ECU reported under that menu's name.
 */
package functionlist;

import com.jallalor.mds.sdk.xml.model.FunctionRepository;
import com.jallalor.mds.sdk.xml.model.MenuEntry;
import com.jallalor.mds.sdk.xml.model.ParamInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.landeren.ProtocolParser;
import app.scan.ui.UiShowData;
import protocol.SessionMaps;

/**
 * Turns a special_function_list message (type 7) into menu entries: each "menu" item (type 21)
 * names a switch menu of the program; its children are offered, narrowed to the function IDs
 * that the ECU reported under that name ("scan_function" response, else the pending sessions).
 */
public class FunctionListPresenter {
    private static final int TYPE_MENU = 21;
    private final UiShowData uiShowData;
    private final FunctionListCallback callback;

    public FunctionListPresenter(UiShowData uiShowData, FunctionListCallback callback) {
        this.uiShowData = uiShowData;
        this.callback = callback;
    }

    /** The first level: every menu the message offers. */
    public void parseRootMenu(UiShowData data, int activationCode) {
        callback.showFunctionList(buildMenus(data != null ? data : uiShowData, false));
    }

    /** A lower level: with onlyFunctions, the entries that run a function, not further menus. */
    public void parseSubMenu(UiShowData data, int activationCode, boolean onlyFunctions) {
        callback.showFunctionList(buildMenus(data != null ? data : uiShowData, onlyFunctions));
    }

    private List<MenuEntry> buildMenus(UiShowData data, boolean onlyFunctions) {
        List<MenuEntry> menus = new ArrayList<>();
        // Null data or a missing vector yields an empty list, which is still delivered to the
        // callback.
        if (data == null || data.getVectorValue() == null) {
            return menus;
        }
        // Read once per build and shared by every menu line of the message; a null map sends every
        // lookup to SessionMaps.pending.
        Map<String, List<String>> reported = ProtocolParser.parseResponse("scan_function");
        for (Object line : data.getVectorValue()) {
            ParamInfo item = (ParamInfo) ProtocolParser.parseTriple((String) line);
            // Only type 21 lines name a menu; any other line, or a missing switch map, adds
            // nothing.
            if (item.getNType() != TYPE_MENU || FunctionRepository.getSwitchMap() == null) {
                continue;
            }
            MenuEntry menu = (MenuEntry) FunctionRepository.getSwitchMap().get(item.getStrValue());
            List<MenuEntry> children = menu == null ? null : menu.getVectorChildren();
            if (children == null) {
                continue;
            }
            // IDs from the scan_function response take priority; the pending session map is
            // consulted only when that response has no entry under this menu name.
            List<String> ids = reported != null ? reported.get(item.getStrValue()) : null;
            if (ids == null && SessionMaps.pending != null) {
                ids = (List<String>) SessionMaps.pending.get(item.getStrValue());
            }
            for (MenuEntry child : children) {
                // With no IDs, or an empty list, every child passes; otherwise a child must be
                // listed. For IDs 01 and 03 and children 01, 02 and 03, only 01 and 03 are added.
                // With onlyFunctions, a child must also carry a non-empty function. A menu name
                // that appears twice adds its children twice.
                if ((ids == null || ids.isEmpty() || ids.contains(child.getID()))
                        && (!onlyFunctions || (child.getFunction() != null && !child.getFunction().isEmpty()))) {
                    menus.add(child);
                }
            }
        }
        return menus;
    }
}
