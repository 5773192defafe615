/*
 * Builds one TreeElement from one MenuEntry. The entry counts as having children if it has
 * children of its own. Failing that, when its function string does not parse as a command, the
 * switch-map entry for that function is checked for children. The item then gets the entry's
 * function, ID and extra paths.
 */
package menu;

import com.jallalor.mds.sdk.xml.model.MenuEntry;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;

import java.util.List;
import java.util.Map;

import app.tree.TreeElement;

// Converts a MenuEntry into a TreeElement for display; an entry without own children
// still counts as having children when its function maps to an entry that has some.
public abstract class MenuNodeConverter {

    /**
     * Returns null for a null entry. arg and depth pass straight into the item, and only one level
     * of children is examined.
     */
    public static TreeElement toMenuItem(MenuEntry entry, String arg, int depth) {
        if (entry == null) return null;

        boolean hasChildren = false;

        List<MenuEntry> entries = entry.getVectorChildren();
        if (entries != null && entries.size() > 0) hasChildren = true;
        else {
            // The switch map is consulted only when parseCommand returns null; a function that
            // parses leaves hasChildren false.
            if (FunctionRepository.parseCommand(entry.getFunction()) == null) {
                Map x = FunctionRepository.getSwitchMap();
                if (x != null) {
                    MenuEntry e = (MenuEntry) x.get(entry.getFunction());
                    if (e != null) {
                        entries = e.getVectorChildren();
                        if (entries != null && entries.size() > 0) hasChildren = true;
                    }
                }
            }
        }

        // The constructor arguments are positional; the third is fixed to true and the last to
        // false.
        TreeElement item = new TreeElement(
                entry.getID(),
                entry.getCaption(),
                true,
                hasChildren,
                arg,
                entry.getClearDtcNumber(),
                depth,
                false
        );

        item.setStrData(entry.getFunction());
        item.setStrID(entry.getID());
        item.setTpmsBinPath(entry.getTpmsBinPath());
        item.setIsuzuRequestCode(entry.getIsuzuRequestCode());
        return item;
    }

}
