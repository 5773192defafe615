/*
 * Uploads report files to a local print server through OBDUploadReportFilePresenter and reads each
 * outcome from the message it passes to its callback. The test writes one non-empty and one
 * zero-byte report into the activity's files directory and uploads both through the same presenter
 * and settings, waiting for each message in turn. The server's queue then shows what actually
 * arrived and under which name.
 */
package com.jallalor.mds.sdk.obdproject.obdpresenter;

import static com.jallalor.mds.sdk.obdproject.StationViews.activity;
import static com.jallalor.mds.sdk.obdproject.StationViews.settings;
import static com.jallalor.mds.sdk.obdproject.StationViews.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.util.AppPrefs;
import standin.obdprint.ObdPrintServer;

/**
 * The OBD report upload to the station's print service (its stand-in, reached through the print address and
 * port settings): the report is queued under its .pdf name; an empty report is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OBDUploadReportFileTest {

    /**
     * Stopped in tearDown so the port is released even when an assertion fails.
     */
    private final ObdPrintServer server = new ObdPrintServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reportIsQueuedForPrintingAndEmptyOneRefused() throws Exception {
        // Port 0 lets the server take a free port, which start returns for the settings.
        int port = server.start(0);
        AppPrefs prefs = settings("obd_print_addr", "127.0.0.1", "obd_print_port", String.valueOf(port));
        Activity activity = activity();
        List<String> messages = new ArrayList<>();
        // Each outcome arrives as one message string, collected in order.
        OBDUploadReportFilePresenter presenter = new OBDUploadReportFilePresenter(activity, messages::add);

        // Named .INI, yet the queue is expected to key it as TEST001_OBD.pdf, so the upload
        // changes the extension while keeping the bytes.
        File report = new File(activity.getFilesDir(), "TEST001_OBD.INI");
        Files.write(report.toPath(), "[OBD]\r\nVIN=LNBSCB3F4KR068413\r\n".getBytes(StandardCharsets.UTF_8));
        presenter.uploadReportFile(report, prefs);
        waitFor(() -> messages.size() >= 1);
        assertEquals("打印报告上传成功", messages.get(0));
        // The queued bytes are the file's bytes unchanged.
        assertArrayEquals(Files.readAllBytes(report.toPath()), server.queued().get("TEST001_OBD.pdf"));

        File empty = new File(activity.getFilesDir(), "EMPTY_OBD.INI");
        // A zero-byte report; its upload must fail and queue nothing.
        Files.write(empty.toPath(), new byte[0]);
        presenter.uploadReportFile(empty, prefs);
        waitFor(() -> messages.size() >= 2);
        assertTrue(messages.get(1).startsWith("打印报告上传失败"));
        // Still only the first report's entry in the queue.
        assertEquals(1, server.queued().size());
    }
}
