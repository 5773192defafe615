/*
 * Uploads a one-record list through IsuzuJ3UploadRecordPresenter and checks the result in three
 * places: the calls its view records, the bytes the local record server keeps, and the record's
 * own state. setUp points the presenter's static uploadUrl at a freshly started server and writes
 * a small record file that the record refers to by path; tearDown stops the server. A good upload
 * must send the file, mark the record uploaded and delete the file. An empty list must make no
 * view call. A URL with no listener must leave both the record and its file unchanged.
 */
package com.jallalor.mds.sdk.isuzuj3;

import static com.jallalor.mds.sdk.obdproject.StationViews.activity;
import static com.jallalor.mds.sdk.obdproject.StationViews.await;
import static com.jallalor.mds.sdk.obdproject.StationViews.settings;
import static com.jallalor.mds.sdk.obdproject.StationViews.view;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.AppPrefs;
import standin.isuzuj3.IsuzuJ3RecordServer;

/**
 * The J3 check-record upload through the SDK's presenter, sent to the address of its upload setting (the
 * record-server stand-in on this machine): the record is marked uploaded and its file removed; then an
 * unreachable server, which leaves the record as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class IsuzuJ3UploadTest {

    private final IsuzuJ3RecordServer server = new IsuzuJ3RecordServer();
    private final List<Object[]> calls = new ArrayList<>();
    private Activity activity;
    private AppPrefs prefs;
    private File recordFile;
    private IsuzuJ3RecordInfo record;

    @Before
    public void setUp() throws Exception {
        // uploadUrl is static, so every presenter shares it; setting it again in each setUp also
        // undoes the override made by the unreachable-server test.
        IsuzuJ3UploadRecordPresenter.uploadUrl = server.start(0);
        prefs = settings();
        activity = activity();
        recordFile = new File(activity.getFilesDir(), "J3_LNBSCB3F4KR068413_20240101.db");
        // The content is known, so the successful test can compare the server's copy byte for
        // byte.
        Files.write(recordFile.toPath(), "J3 record".getBytes(StandardCharsets.UTF_8));
        record = new IsuzuJ3RecordInfo();
        record.setFileName(recordFile.getPath());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void recordGoesToTheConfiguredServer() throws Exception {
        new IsuzuJ3UploadRecordPresenter(activity).uploadRecordData(Collections.singletonList(record), view(IIsuzuJ3UploadRecordView.class, activity, prefs, calls));
        await(calls, 1);
        // After a successful upload, the first recorded view call must carry "10000" at index 1.
        assertEquals("10000", calls.get(0)[1]);
        assertArrayEquals("J3 record".getBytes(StandardCharsets.UTF_8), server.file(recordFile.getName()));
        assertTrue(record.isUpload());
        assertFalse(recordFile.exists());
    }

    @Test
    public void anEmptySelectionSendsNothing() throws Exception {
        new IsuzuJ3UploadRecordPresenter(activity).uploadRecordData(Collections.emptyList(), view(IIsuzuJ3UploadRecordView.class, activity, prefs, calls));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void unreachableServerKeepsTheRecord() throws Exception {
        // Opening a socket on a free port and closing it at once leaves a port with nothing
        // listening, so the upload's connection fails.
        try (ServerSocket free = new ServerSocket(0)) {
            IsuzuJ3UploadRecordPresenter.uploadUrl = "http://127.0.0.1:" + free.getLocalPort() + "/app/upload/dbFile";
        }
        new IsuzuJ3UploadRecordPresenter(activity).uploadRecordData(Collections.singletonList(record), view(IIsuzuJ3UploadRecordView.class, activity, prefs, calls));
        await(calls, 1);
        // On failure, the first call carries "53001" with null at index 2, and neither the
        // record's flag nor its file changes.
        assertEquals("53001", calls.get(0)[1]);
        assertNull(calls.get(0)[2]);
        assertFalse(record.isUpload());
        assertTrue(recordFile.exists());
    }
}
