/*
 * Builds one VehicleDataSet in a single pull-parser pass over the file, which may first be
 * decrypted. Each element is handled when its start tag appears. Menu rows are read at once by
 * parseSteps from ConfigXmlParser. Items are collected through two cursors, table for the open
 * table and node for the open item, which the end-tag branch closes. After the loop, the named
 * tables and the vehicle map are set on the data set; any exception along the way returns null.
 */
package app.xml;

import com.jallalor.mds.sdk.xml.model.ValueNode;
import com.jallalor.mds.sdk.xml.model.VehicleDataSet;
import com.jallalor.mds.sdk.xml.model.VehicleInfoTable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import app.flow.steps.CommandSequence;
import app.landeren.AuthCrypto;
import app.landeren.DebugFileChecker;
import app.script.ScriptSettings;
import app.util.FileUtils2;
import config.AppConfig;

/**
 * Reads a program package's VCICfg.xml, the tables that prepare the protocol library:
 * <pre>
 * &lt;VCICfg so_dir="" so_name=""&gt;                 library directory and name ("" = the bundled one)
 *   &lt;menu file_path="ENG" quit_function="…" idle_function="…" str_table="" active_count="1"&gt;steps&lt;/menu&gt;
 *   &lt;items&gt;&lt;item ID="…" template_number="…"&gt;&lt;v&gt;…&lt;/v&gt;…&lt;/item&gt;&lt;/items&gt;
 *   (also sub_items, alt_items, child_items, extra_items with the same form)
 *   &lt;vehicle name= caption= icon= path= count= ecu_type= remark= type= vehicle_id= file_name=
 *            section= localized_name= level= sort_key=/&gt;
 * &lt;/VCICfg&gt;
 * </pre>
 * Each menu is one row: the system's activation function ("__Active_ECU_Function__", its steps are the
 * menu's children, read as function steps) whose source holds the folder and functions; the item
 * tables become ValueNode maps keyed by ID. The file is read encrypted unless the program has the debug marker
 * (see DebugFileChecker). A missing or unreadable file gives null.
 */
public class VciConfigParser extends ConfigXmlParser {

    public VehicleDataSet parse(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        // When the debug marker is absent, the whole file is read into memory, decrypted with
        // AuthCrypto and AppConfig.encryptionIv, and re-encoded as UTF-8 bytes so that the charset
        // given to the parser matches. Otherwise the plain file is streamed.
        try (InputStream in = DebugFileChecker.getInstance().isDebugFileAbsent()
                ? new ByteArrayInputStream(AuthCrypto.decryptAesBytes(FileUtils2.readFileBytes(path, ""), AppConfig.encryptionIv)
                        .getBytes(StandardCharsets.UTF_8))
                : new FileInputStream(path)) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "UTF-8");
            VehicleDataSet dataSet = new VehicleDataSet();
            List<CommandSequence> rows = new ArrayList<>();
            Map<String, VehicleInfoTable> vehicles = new LinkedHashMap<>();
            Map<String, Map<String, ValueNode>> tables = new LinkedHashMap<>();
            // Name of the open items table; null outside one, which makes item tags be ignored.
            String table = null;
            // The item being filled; v tags count only while it is set.
            ValueNode node = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Read before the branches; only tag events reach the code that uses it, and there
                // it is non-null.
                String name = parser.getName();
                if (event == XmlPullParser.START_TAG) {
                    if ("VCICfg".equals(name)) {
                        // so_dir is stored as the footer and so_name as the title.
                        dataSet.setFooter(attr(parser, "so_dir"));
                        dataSet.setTitle(attr(parser, "so_name"));
                    } else if ("menu".equals(name)) {
                        ScriptSettings source = new ScriptSettings();
                        source.setFilePath(attr(parser, "file_path"));
                        source.setQuitFunction(attr(parser, "quit_function"));
                        source.setIdleFunction(attr(parser, "idle_function"));
                        source.setStrTablePath(attr(parser, "str_table"));
                        String count = attr(parser, "active_count");
                        // An absent or empty active_count means 1; a non-number throws, and the
                        // catch below turns the whole parse into null.
                        source.setActiveCount(count.isEmpty() ? 1 : Integer.parseInt(count));
                        // nextTag steps to the menu's first child tag, or to its end tag, skipping
                        // whitespace, so parseSteps starts on a tag.
                        parser.nextTag();
                        CommandSequence row = parseSteps(parser, "menu");
                        row.setName("__Active_ECU_Function__");
                        row.setSource(source);
                        rows.add(row);
                    } else if (name.endsWith("items")) {
                        table = name;
                        tables.put(table, new LinkedHashMap<String, ValueNode>());
                    } else if ("item".equals(name) && table != null) {
                        node = new ValueNode();
                        node.setText(attr(parser, "ID"));
                        node.setCode(attr(parser, "template_number"));
                    } else if ("v".equals(name) && node != null) {
                        // nextText leaves the parser on </v>, so the loop's next() moves past it.
                        node.addItem(parser.nextText());
                    } else if ("vehicle".equals(name)) {
                        VehicleInfoTable vehicle = new VehicleInfoTable();
                        vehicle.setName(attr(parser, "name"));
                        vehicle.setCaption(attr(parser, "caption"));
                        vehicle.setIcon(attr(parser, "icon"));
                        vehicle.setPath(attr(parser, "path"));
                        vehicle.setCount(attr(parser, "count"));
                        vehicle.setEcuType(attr(parser, "ecu_type"));
                        vehicle.setRemark(attr(parser, "remark"));
                        vehicle.setType(attr(parser, "type"));
                        vehicle.setVehicleId(attr(parser, "vehicle_id"));
                        vehicle.setFileName(attr(parser, "file_name"));
                        vehicle.setSection(attr(parser, "section"));
                        vehicle.setLocalizedName(attr(parser, "localized_name"));
                        vehicle.setLevel(attr(parser, "level"));
                        vehicle.setSortKey(attr(parser, "sort_key"));
                        // Keyed by name: a vehicle without a name goes under "", and a repeated
                        // name keeps the last vehicle.
                        vehicles.put(vehicle.getName(), vehicle);
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("item".equals(name) && node != null) {
                        // Items are keyed by ID, so two items with ID "7" in one table leave only
                        // the second, and an item without an ID is kept under "".
                        tables.get(table).put(node.getText(), node);
                        node = null;
                    } else if (name.equals(table)) {
                        table = null;
                    }
                }
            }
            dataSet.setRowList(rows);
            dataSet.setConfigMap(vehicles);
            // tables.get gives null for a table the file lacks, so each of these maps may be null.
            dataSet.setValueMap(tables.get("items"));
            dataSet.setExtraMap(tables.get("sub_items"));
            dataSet.setNameMap(tables.get("alt_items"));
            dataSet.setOptionMap(tables.get("child_items"));
            dataSet.setAttrMap(tables.get("extra_items"));
            return dataSet;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Missing attributes read as "", which is why the active_count check tests isEmpty rather than
     * null.
     */
    private static String attr(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? "" : value;
    }
}
