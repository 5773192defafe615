/*
 * Writes an encrypted Main.xml and lib.xml into a temporary folder, and MainXmlLoader fills the
 * static FunctionRepository from them. The function check then runs on the ScanController
 * singleton, with a Recorder as the UI callback that keeps what it is asked to show. The test
 * waits for the yes/no dialog and feeds the answer back as a ResponseData packet through the
 * controller's status parameters. It then waits for the end step and finally queues a quit.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;

import app.bluetooth.callback.DiagnosisUiCallback;
import app.flow.steps.CommandSequence;
import app.landeren.DebugFileChecker;
import app.scan.ui.UiShowData;
import app.util.AppPrefs;
import app.xml.MainXmlLoader;

import com.jallalor.mds.sdk.xml.model.FunctionRepository;
import com.jallalor.mds.sdk.xml.model.TextRecord;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import protocol.ResponseData;
import standin.cloud.ProgramCrypto;

/**
 * A small diagnostic program (Main.xml including a library file, both encrypted as the vendor packs them) read by the XML loader, and one of its functions run step by step by the
 * scan controller: a yes/no dialog answered YES jumps to the step its yes_jump names.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticProgramTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * The library file brings one read_dtc_menu entry, which reaches the repository only if the
     * include in MAIN is followed.
     */
    private static final String LIB = "<lib>"
            + "<read_dtc_menus><read_dtc_menu ID=\"1\" caption=\"DTC\" function=\"read_dtc\"/></read_dtc_menus>"
            + "</lib>";
    /**
     * Answering yes at ask jumps to end and skips the show step dtcs; answering no would return to
     * ask.
     */
    private static final String MAIN = "<main>"
            + "<include file=\"lib.xml\"/>"
            + "<function ID=\"check\">"
            + "<dlg label=\"ask\" type=\"yes|no\" caption=\"Q\" note=\"go on?\" yes_jump=\"end\" no_jump=\"ask\"/>"
            + "<show label=\"dtcs\" type=\"show_dtc\"></show>"
            + "<end_read_ds label=\"end\"/>"
            + "</function>"
            + "</main>";

    @Test
    public void programIsReadAndItsDialogAnswerPicksTheNextStep() throws Exception {
        File program = dir.getRoot();
        Files.write(new File(program, "Main.xml").toPath(), ProgramCrypto.encrypt(MAIN.getBytes(StandardCharsets.UTF_8)));
        Files.write(new File(program, "lib.xml").toPath(), ProgramCrypto.encrypt(LIB.getBytes(StandardCharsets.UTF_8)));
        DebugFileChecker.getInstance().checkDebugFile(program.getPath());
        // FunctionRepository is reached through static calls, so it is initialised before the
        // loader adds this program to it.
        FunctionRepository.init();

        new MainXmlLoader().parseMainXml(program.getPath());

        // The first node is the menu entry from lib.xml, which shows the included file was read
        // and decrypted.
        assertEquals("read_dtc", ((TextRecord) FunctionRepository.getNodeList().get(0)).getFunction());
        CommandSequence check = FunctionRepository.parseCommand("check");
        assertNotNull(check);

        Recorder ui = new Recorder(Robolectric.buildActivity(Activity.class).setup().get());
        ScanController controller = ScanController.getInstance();
        controller.setUiCallback(ui);
        controller.enqueueFunction(check);
        // start2 begins running the queued function; the test then only polls for its effects.
        controller.start2();

        waitFor(() -> !ui.dialogs.isEmpty());
        // The dialog arrives with type 1, and its caption Q is the first vector value.
        assertEquals(1, ui.dialogs.get(0).getType());
        assertEquals("Q", ui.dialogs.get(0).getVectorValue().get(0));
        ResponseData yes = new ResponseData();
        yes.setCode(1);
        Vector<String> answer = new Vector<>();
        answer.add("YES");
        yes.setItems(answer);
        // The packet with code 1 carrying YES is the answer the waiting dialog step reads, and it
        // makes the sequence follow yes_jump.
        controller.getStatusParams().offerPacket(yes);

        waitFor(() -> !ui.ends.isEmpty());
        assertEquals("end", ui.ends.get(0).getLabel());
        // The dtcs show step sits between ask and end, so an empty shown list proves the jump went
        // past it.
        assertTrue(ui.shown.isEmpty());
        controller.enqueueQuit();
    }

    /**
     * Polls up to 200 times, sleeping 10 ms and draining the main looper each round, so about two
     * seconds plus work time, then fails the test if the condition still does not hold.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Keeps the data of dialog, end-of-read and show calls in separate lists for the assertions;
     * the other callbacks do nothing, and no preferences object is supplied.
     */
    private static class Recorder implements DiagnosisUiCallback {
        final List<UiShowData> dialogs = new ArrayList<>();
        final List<UiShowData> ends = new ArrayList<>();
        final List<UiShowData> shown = new ArrayList<>();
        private final Activity activity;

        Recorder(Activity activity) {
            this.activity = activity;
        }

        @Override public void showDialogMsg(UiShowData data, int type) { dialogs.add(data); }
        @Override public void callEndReadDs(UiShowData data) { ends.add(data); }
        @Override public void showUIMsg(UiShowData data) { shown.add(data); }
        @Override public void updateUIMsg(UiShowData data) { }
        @Override public void notifyActiveResult(UiShowData data) { }
        @Override public void notiyQuitResult(int type) { }
        @Override public void showListMsg(UiShowData data) { }
        @Override public void closeDialogMsg(Message msg) { }
        @Override public void callBeginReadDs(UiShowData data) { }
        @Override public void getUiShowDataText(UiShowData data) { }
        @Override public void updateControlState(UiShowData data) { }
        @Override public Activity getActivity() { return activity; }
        @Override public AppPrefs getSharedFileUtils() { return null; }
        @Override public void loginAgain() { }
    }
}
