/*
 * Turns menu XML, from a file or a string fragment, into VehicleMenu trees through one event loop,
 * readMenus, that every public method shares. parseMenuXml opens the file and hands the parser to
 * readMenus; loadMenuList returns the same list, loadMenuMap indexes its roots, and parseItem and
 * extractPath run the loop over a fragment with hidden menus kept. readMenus keeps a stack of open
 * menus and a parallel stack of their visibility, so a hidden menu hides its whole subtree.
 */
package app.xml;

import android.content.Context;

import com.jallalor.mds.sdk.xml.model.ModelItem;
import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 解析车型菜单 Menu.xml：嵌套的 &lt;menu caption= icon= path= function= display= permission=
 * version= count=/&gt; 节点成为 VehicleMenu 树（caption 为字符串表的键）。
 * display="false" 的菜单只在 loadAll 时读出。
 */
public class MenuXmlParser {
    /**
     * Passed to StringTable for every caption; this class never changes it.
     */
    private final Map stringTable;
    /**
     * Set as the parent of every top-level menu; null with the two-argument constructor.
     */
    private final VehicleMenu parent;

    public MenuXmlParser(Context context, Map stringTable) {
        this(context, stringTable, null);
    }

    public MenuXmlParser(Context context, Map stringTable, VehicleMenu parent) {
        this.stringTable = stringTable;
        this.parent = parent;
    }

    /** The menu tree of dir/fileName; an empty list when the file is missing or unreadable. */
    public List<VehicleMenu> parseMenuXml(String dir, String fileName, boolean loadAll) {
        // isFile is false for a directory too, so a directory with this name also gives the empty
        // list, with nothing logged.
        File file = new File(dir, fileName);
        if (!file.isFile()) {
            return new ArrayList<>();
        }
        try (InputStream in = new FileInputStream(file)) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "UTF-8");
            return readMenus(parser, loadAll);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public List<VehicleMenu> loadMenuList(String dir, String fileName, boolean loadAll) {
        return parseMenuXml(dir, fileName, loadAll);
    }

    /** The top-level menus of the file, keyed both by caption and by path. */
    public Map<String, VehicleMenu> loadMenuMap(String dir, String fileName, boolean loadAll) {
        Map<String, VehicleMenu> map = new LinkedHashMap<>();
        for (VehicleMenu menu : parseMenuXml(dir, fileName, loadAll)) {
            // Each root goes in twice, so the map can hold twice as many keys as roots; a later
            // root with the same caption or path replaces the earlier entry, e.g. two roots
            // without a path leave only the second under "".
            map.put(menu.getCaption(), menu);
            map.put(menu.getPath(), menu);
        }
        return map;
    }

    /** The first menu of an XML fragment such as one &lt;menu …/&gt; element; null when there is none. */
    public ModelItem parseItem(String xml) {
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(xml));
            // loadAll is true here, so a fragment marked display="false" is still returned.
            List<VehicleMenu> menus = readMenus(parser, true);
            return menus.isEmpty() ? null : menus.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The path attribute of the first menu of an XML fragment; null when there is none. */
    public String extractPath(String xml) {
        ModelItem item = parseItem(xml);
        // A menu without a path attribute gives "" rather than null, because value() fills an
        // absent path with the empty string.
        return item == null ? null : item.getPath();
    }

    private List<VehicleMenu> readMenus(XmlPullParser parser, boolean loadAll) throws Exception {
        List<VehicleMenu> roots = new ArrayList<>();
        List<VehicleMenu> open = new ArrayList<>();
        List<Boolean> shown = new ArrayList<>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && "menu".equals(parser.getName())) {
                VehicleMenu menu = new VehicleMenu();
                String caption = parser.getAttributeValue(null, "caption");
                menu.setCaptionStrTable(StringTable.getEntry(stringTable, caption));
                menu.setName(StringTable.getLocalizedString(stringTable, caption));
                menu.setIcon(value(parser, "icon"));
                menu.setPath(value(parser, "path"));
                menu.functionId = parser.getAttributeValue(null, "function");
                menu.setDisplay(parser.getAttributeValue(null, "display"));
                menu.setPermission(parser.getAttributeValue(null, "permission"));
                menu.setVersion(parser.getAttributeValue(null, "version"));
                menu.setCount(parser.getAttributeValue(null, "count"));
                // A nested menu's parent is the innermost open menu, even when that menu is
                // hidden.
                VehicleMenu owner = open.isEmpty() ? parent : open.get(open.size() - 1);
                menu.setParent(owner);
                // A menu is visible only if its enclosing menu is and, unless loadAll, its display
                // is not "false" in any case. For example, with loadAll false, <menu
                // display="FALSE"><menu/></menu> yields no roots, because the child inherits false
                // from shown.
                boolean visible = (open.isEmpty() || shown.get(shown.size() - 1))
                        && (loadAll || !"false".equalsIgnoreCase(parser.getAttributeValue(null, "display")));
                if (visible) {
                    if (open.isEmpty()) {
                        roots.add(menu);
                    } else {
                        VehicleMenu up = open.get(open.size() - 1);
                        if (up.getChilds() == null) {
                            up.setChilds(new ArrayList<VehicleMenu>());
                        }
                        up.getChilds().add(menu);
                    }
                }
                // Hidden menus are pushed as well, so the matching END_TAG pops the right entry;
                // the pull parser also reports an END_TAG for an empty <menu/>.
                open.add(menu);
                shown.add(visible);
            } else if (event == XmlPullParser.END_TAG && "menu".equals(parser.getName()) && !open.isEmpty()) {
                open.remove(open.size() - 1);
                shown.remove(shown.size() - 1);
            }
        }
        return roots;
    }

    private static String value(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? "" : value;
    }
}
