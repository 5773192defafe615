/*
 * Writes one Menu.xml into a temporary folder and reads it with MenuXmlParser in three ways.
 * parseMenuXml builds a tree of VehicleMenu nodes that skips or keeps display=false entries
 * depending on its last flag. loadMenuMap returns a map keyed by each menu's path attribute, and
 * extractPath reads a single tag.
 */
package app.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A vehicle program's Menu.xml read into the menu tree the vehicle menu loaders show.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuXmlParserTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private static final String MENU = "<menus>"
            + "<menu caption=\"ENGINE\" path=\"ENG\" icon=\"e.png\">"
            + "<menu caption=\"READ_DTC\" function=\"ID_FUNCTION_READ_DTC\"/>"
            + "<menu caption=\"HIDDEN\" display=\"false\" function=\"f\"/>"
            + "</menu>"
            + "<menu caption=\"ABS\" path=\"ABS\"/>"
            + "</menus>";

    /**
     * Rewrites Menu.xml before each parser is made, so every test reads the same content; the
     * parser gets null and an empty raw map.
     */
    private MenuXmlParser parser() throws Exception {
        Files.write(new File(dir.getRoot(), "Menu.xml").toPath(), MENU.getBytes(StandardCharsets.UTF_8));
        return new MenuXmlParser(null, new HashMap());
    }

    @Test
    public void nestedMenusBecomeATreeWithoutHiddenEntries() throws Exception {
        List<VehicleMenu> menus = parser().parseMenuXml(dir.getRoot().getPath(), "Menu.xml", false);

        // Only the two top-level menus are returned, with their children hanging below them.
        assertEquals(2, menus.size());
        VehicleMenu engine = menus.get(0);
        assertEquals("ENG", engine.getPath());
        assertEquals("e.png", engine.getIcon());
        // HIDDEN carries display=false, so with the flag false ENGINE keeps just READ_DTC.
        assertEquals(1, engine.getChilds().size());
        assertEquals("ID_FUNCTION_READ_DTC", engine.getChilds().get(0).functionId);
        // A child links back to the very same parent object.
        assertSame(engine, engine.getChilds().get(0).getParent());
    }

    @Test
    public void loadAllKeepsHiddenMenusAndTheMapIsKeyedByPath() throws Exception {
        MenuXmlParser parser = parser();
        // With the flag true the hidden entry is kept, so ENGINE has two children.
        assertEquals(2, parser.parseMenuXml(dir.getRoot().getPath(), "Menu.xml", true).get(0).getChilds().size());
        Map<String, VehicleMenu> map = parser.loadMenuMap(dir.getRoot().getPath(), "Menu.xml", false);
        assertEquals("ABS", map.get("ABS").getPath());
        assertEquals("ENG", parser.extractPath("<menu caption=\"ENGINE\" path=\"ENG\"/>"));
        // Other.xml was never written, and a missing file yields an empty list instead of an
        // exception.
        assertTrue(parser.parseMenuXml(dir.getRoot().getPath(), "Other.xml", false).isEmpty());
    }
}
