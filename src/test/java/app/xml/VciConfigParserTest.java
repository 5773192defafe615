/*
 * Builds one encrypted VCICfg.xml with ProgramCrypto, parses it with VciConfigParser and checks
 * where each part lands in the VehicleDataSet. so_dir and so_name go to the footer and title, and
 * each menu becomes a row. items and child_items become maps keyed by ID, and vehicle entries are
 * keyed by name.
 */
package app.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.flow.steps.NotifyStep;

import com.jallalor.mds.sdk.xml.model.VehicleDataSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.cloud.ProgramCrypto;

/**
 * A program package's VCICfg.xml (encrypted, as the vendor ships it) read into the tables that prepare the protocol
 * library.
 */
@RunWith(RobolectricTestRunner.class)
public class VciConfigParserTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void menusBecomeActivationRowsAndItemTablesValueNodes() throws Exception {
        File cfg = dir.newFile("VCICfg.xml");
        Files.write(cfg.toPath(), ProgramCrypto.encrypt(("<VCICfg so_dir=\"lib\" so_name=\"protocol_x\">"
                + "<menu file_path=\"ENG\" quit_function=\"quit_function\" str_table=\"\" active_count=\"2\">"
                + "<end_read_ds label=\"done\"/></menu>"
                + "<menu file_path=\"ABS\" quit_function=\"quit_abs\"/>"
                + "<items><item ID=\"1\" template_number=\"7\"><v>a</v><v>b</v><v>c</v><v>d</v></item></items>"
                + "<child_items><item ID=\"9\"><v>x</v></item></child_items>"
                + "<vehicle name=\"car\" caption=\"Car\" type=\"t\" sort_key=\"3\"/>"
                + "</VCICfg>").getBytes(StandardCharsets.UTF_8)));

        VehicleDataSet set = new VciConfigParser().parse(cfg.getPath());

        // so_dir is read as the footer and so_name as the title.
        assertEquals("lib", set.getFooter());
        assertEquals("protocol_x", set.getTitle());
        assertEquals(2, set.getRowList().size());
        assertEquals("ABS", set.getRowList().get(1).getSource().getFilePath());
        // The first row is named __Active_ECU_Function__, not after its file_path ENG; the path
        // stays on the row's source.
        assertEquals("__Active_ECU_Function__", set.getRowList().get(0).getName());
        // The ENG menu holds an end_read_ds step and its row starts with a NotifyStep, while ABS
        // has no child steps and so no first step.
        assertTrue(set.getRowList().get(0).first() instanceof NotifyStep);
        assertNull(set.getRowList().get(1).first());
        assertEquals("quit_function", set.getRowList().get(0).getSource().getQuitFunction());
        // active_count is read from the attribute text 2 into the int 2.
        assertEquals(2, set.getRowList().get(0).getSource().getActiveCount());
        // An item's template_number becomes its code, and its v children become its items in
        // order, so index 3 is the fourth one, d.
        assertEquals("7", set.getValueMap().get("1").getCode());
        assertEquals("d", set.getValueMap().get("1").getItems().get(3));
        assertEquals("x", set.getOptionMap().get("9").getItems().get(0));
        // This file yields no extra map, which stays null.
        assertNull(set.getExtraMap());
        assertEquals("t", set.getConfigMap().get("car").getType());
    }

    @Test
    public void aMissingFileGivesNoConfig() {
        // Nothing exists at that path, and parse returns null instead of throwing.
        assertNull(new VciConfigParser().parse(new File(dir.getRoot(), "VCICfg.xml").getPath()));
    }
}
