/*
 * Tests the automatic diagnosis-log upload through DiagnoseLogUpPresenter and the manual problem
 * feedback through FeedbackService's DiagnoseLogManager. Each test points AppConfig.apiBaseUrl and
 * the OSS endpoint at a local CloudServer on a free port, then checks what the server stored. Log
 * records sit in a database under the temporary folder, and pendingLog leaves exactly one record
 * in it. Callbacks arrive on the main looper, so runUntil idles that looper until the listener has
 * recorded something.
 */
package com.jallalor.mds.sdk.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.jallalor.mds.sdk.dbutils.DbUtilsConfig;
import com.jallalor.mds.sdk.feedback.db.DiagnoseLogDbUtils;
import com.jallalor.mds.sdk.feedback.model.DiagnoseLogVehicleInfo;
import com.jallalor.mds.sdk.feedback.utils.LogSaveUtils;
import com.jallalor.mds.sdk.okhttp.JbtOkHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.util.AppPrefs;
import config.AppConfig;
import config.StoragePaths;
import standin.cloud.CloudServer;

/**
 * The automatic diagnosis-log upload: the pending record's log file goes to OSS (STS credentials from the
 * cloud), then its record is sent with ims.diagnostic.log.upload; results come back through IFeedbackResult.
 * A problem feedback (the FeedbackService's DiagnoseLogManager, filled as a feedback screen fills it) zips its
 * attachments to OSS and sends ims.diagnostic.problem.feedback; the screen hears the result.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseLogUploadTest {
    /**
     * Holds the log database and the log files; a new folder is made for each test.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private CloudServer cloud;
    private String base;
    /**
     * Filled by the feedback listener, in order: "step " plus each step code, then each result
     * followed by its log text.
     */
    private final List<String> results = new ArrayList<>();

    private final IFeedbackResult feedback = new IFeedbackResult() {
        public int getUpType() {
            return 2;
        }

        public void resultCallFunction(int resulttype) {
            results.add("step " + resulttype);
        }

        public void resultCallFunctionInfo(RESULT result, String log, int type) {
            results.add(result + " " + log);
        }
    };

    /**
     * Runs before each test: OkHttp and dbutils are initialized with the application before any
     * presenter or database is used.
     */
    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JbtOkHttp.getInstance().init(app);
        DbUtilsConfig.Ext.init(app);
        StoragePaths.diagnosisLogDir = dir.newFolder("logdb").getPath() + "/";
        cloud = new CloudServer();
        // Port 0 lets the server pick a free port; the returned base URL ends in a slash, because
        // the paths below are appended to it directly.
        base = cloud.start(0);
        AppConfig.apiBaseUrl = base + "v1";
        DiagnoseLogUpPresenter.ossEndpoint = base + "oss";
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    /**
     * Polls for up to 15 s, idling the main looper on each round so that posted callbacks run. On
     * a timeout it returns quietly, and the assertion that follows reports the failure.
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Writes the log file into a dated folder and saves a record that points to it. It first
     * deletes rows until the count is 0, so the saved record is both the first row and the only
     * one. The presenter is then checked to report that first record as DIAGNOSE_DB_NORMAL.
     */
    private DiagnoseLogUpPresenter pendingLog(byte[] content) throws Exception {
        File log = new File(dir.newFolder("20240105"), "ENGINE#1.txt");
        Files.write(log.toPath(), content);
        DiagnoseLogVehicleInfo info = new DiagnoseLogVehicleInfo();
        info.setNameLog(log.getPath());
        info.setNameDateDir("20240105");
        info.setNameTimePoint("101500");
        info.setRecordTime("2024-01-05 10:15:00");
        info.setVehicle("BYD");
        info.setVciSn("502411000117");
        info.setCountry("China");
        info.setVIN("LNBSCB3F4KR068413");
        while (DiagnoseLogDbUtils.getInstance().getCount() > 0) DiagnoseLogDbUtils.getInstance().deleteFirst();
        DiagnoseLogDbUtils.getInstance().save(info);
        Application app = RuntimeEnvironment.getApplication();
        DiagnoseLogUpPresenter presenter = new DiagnoseLogUpPresenter(AppPrefs.getInstance(app, "feedback"), feedback);
        presenter.instanceOss(app);
        // the OSS client is built on a thread of its own and handed over through the main looper
        long ready = System.currentTimeMillis() + 1000;
        // Nothing signals that the client is ready, so the wait is a fixed second during which the
        // looper keeps running.
        runUntil(() -> System.currentTimeMillis() > ready);
        assertEquals(DiagnoseLogUpPresenter.DIAGNOSE_DB_NORMAL, presenter.getFirstLogInfoFromDb());
        return presenter;
    }

    @Test
    public void uploadsThePendingLogToOssAndRecordsIt() throws Exception {
        // The OSS key is built from the record: date folder 20240105 and time point 101500 give
        // jbt/20240105/Log/101500/, and the file ENGINE#1.txt is stored as ENGINE_1.txt.
        byte[] content = "Tx 7E0 02 10 03\r\nRx 7E8 06 50 03\r\n".getBytes(StandardCharsets.UTF_8);
        DiagnoseLogUpPresenter presenter = pendingLog(content);

        presenter.upLoadByAuto();
        runUntil(() -> !results.isEmpty());
        assertEquals("step 2", results.get(0));
        assertArrayEquals(content, cloud.ossObject("diagnostic-log", "jbt/20240105/Log/101500/ENGINE_1.txt"));

        // The record's parameters are filled by DiagnoseLogParams from the package name, the
        // feedback preferences and this presenter, then sent in a separate call after the upload.
        Map<String, Object> params = new HashMap<>();
        new DiagnoseLogParams("com.norleria.tuantuancar", AppPrefs.getInstance(RuntimeEnvironment.getApplication(), "feedback"),
                presenter).paramProblemLogToServer(params);
        presenter.sendParamsToServer(params);
        runUntil(() -> results.size() > 1);
        assertEquals("SUCCESS 10000", results.get(1));
        JsonObject record = cloud.state("logs").get(0).getAsJsonObject();
        assertEquals("LNBSCB3F4KR068413", record.get("vin").getAsString());
        assertEquals("jbt/20240105/Log/101500/ENGINE_1.txt", record.getAsJsonArray("files").get(0).getAsString());
        // The stored record names the uploaded key under files and lists nothing as missing.
        assertEquals(0, record.getAsJsonArray("missing").size());
    }

    @Test
    public void aLogUploadedBeforeTheOssClientIsBuiltStillReachesOss() throws Exception {
        byte[] content = {4, 5, 6};
        DiagnoseLogUpPresenter presenter = pendingLog(content);
        // A second client is started just before the upload, without the one-second wait, and the
        // upload must still store the bytes.
        presenter.instanceOss(RuntimeEnvironment.getApplication());

        presenter.upLoadByAuto();
        runUntil(() -> !results.isEmpty());
        assertEquals("step 2", results.get(0));
        assertArrayEquals(content, cloud.ossObject("diagnostic-log", "jbt/20240105/Log/101500/ENGINE_1.txt"));
    }

    @Test
    public void aLogThatCannotReachOssIsReportedAsFailed() throws Exception {
        // The API base is changed before the presenter is built, so its credential request goes to
        // a different path. The test expects a FAIL result and nothing stored in OSS.
        AppConfig.apiBaseUrl = base + "no-sts";
        DiagnoseLogUpPresenter presenter = pendingLog(new byte[]{1, 2, 3});

        presenter.upLoadByAuto();
        runUntil(() -> !results.isEmpty());
        assertTrue(results.toString(), results.get(0).startsWith("FAIL "));
        assertEquals(0, cloud.state("oss").size());
    }

    @Test
    public void aRecordWhoseLogIsGoneIsRemovedWithoutTheFirstPendingOne() throws Exception {
        DiagnoseLogUpPresenter presenter = pendingLog(new byte[]{1, 2, 3});
        DiagnoseLogVehicleInfo gone = new DiagnoseLogVehicleInfo();
        gone.setNameLog(new File(dir.getRoot(), "gone.txt").getPath());
        gone.setVIN("LGONE000000000002");
        DiagnoseLogDbUtils.getInstance().save(gone);

        // Row 1 is the record whose file was never written: it is reported as missing and deleted,
        // leaving one row that is still the first pending record.
        assertEquals(DiagnoseLogUpPresenter.DIAGNOSE_DB_LOG_NOT_EXIST, presenter.getRowLogInfoFromDb(1));
        assertEquals(1, DiagnoseLogDbUtils.getInstance().getCount());
        assertEquals("LNBSCB3F4KR068413", DiagnoseLogDbUtils.getInstance().queryFirst().getVIN());
    }

    @Test
    public void aLogRenamedForItsVinIsRecordedUnderItsNewName() throws Exception {
        while (DiagnoseLogDbUtils.getInstance().getCount() > 0) DiagnoseLogDbUtils.getInstance().deleteFirst();
        Application app = RuntimeEnvironment.getApplication();
        FeedbackService service = Robolectric.buildService(FeedbackService.class).create().get();
        service.createDiagnoseManager("com.norleria.tuantuancar", AppPrefs.getInstance(app, "shared_file"), "IMS_SCAN_PHONE");
        service.getDiagnoseLogManager().setDiagLogInfoFinish();
        LogSaveUtils.getInstance().saveDiagLog("Tx 7E0 02 10 03");
        // LogSaveUtils is a shared instance, so the VIN set here is cleared again once the rename
        // has run.
        LogSaveUtils.getInstance().setActiveVin("LNBSCB3F4KR068413");

        assertTrue(LogSaveUtils.getInstance().resetFileName());
        LogSaveUtils.getInstance().setActiveVin(null);
        // queryDataByRow counts rows from 0, so count minus 1 is the newest record, and its path
        // must now end in the VIN and exist on disk.
        String log = DiagnoseLogDbUtils.getInstance().queryDataByRow(DiagnoseLogDbUtils.getInstance().getCount() - 1).getNameLog();
        assertTrue(log, log.endsWith("_LNBSCB3F4KR068413.txt") && new File(log).exists());
    }

    @Test
    public void sendsAProblemFeedbackWithItsAttachmentZippedToOss() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedbackService service = Robolectric.buildService(FeedbackService.class).create().get();
        service.createDiagnoseManager("com.norleria.tuantuancar", AppPrefs.getInstance(app, "shared_file"), "IMS_SCAN_PHONE");
        DiagnoseLogManager manager = service.getDiagnoseLogManager();
        // The same fixed one-second wait as in pendingLog, letting the manager finish its setup on
        // the looper.
        long ready = System.currentTimeMillis() + 1000;
        runUntil(() -> System.currentTimeMillis() > ready);
        File photo = dir.newFile("dashboard.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        List<String> types = manager.getProblemTypeList("set", false);
        // The entry at index 1 of the list is expected to reach the server as type "1".
        manager.setIProblemType(types.get(1));
        // Sent in lower case; the stored record holds it in upper case, so the VIN is upper-cased
        // before sending.
        manager.setIProblemVin("lnbscb3f4kr068413");
        manager.setIProblemDescribe("P0171 comes back after clearing");
        manager.setITel("13800000000");
        manager.setListAttachment(Collections.singletonList(photo.getPath()));
        List<Boolean> uploaded = new ArrayList<>();
        manager.setFeedbackView(new IFeedbackView() {
            public void uploadResult(boolean success) {
                uploaded.add(success);
            }

            public void uploadFinish() {
            }
        });

        manager.UploadTypeManualStart();
        runUntil(() -> !uploaded.isEmpty());
        assertEquals(Collections.singletonList(true), uploaded);
        JsonObject record = cloud.state("feedback").get(0).getAsJsonObject();
        assertEquals("LNBSCB3F4KR068413", record.get("vin").getAsString());
        assertEquals("P0171 comes back after clearing", record.get("description").getAsString());
        assertEquals("1", record.get("type").getAsString());
        String files = record.get("files").getAsString();
        // The attachment goes up as a zip: the record's files value is a key ending in .zip, and
        // an object exists under that key in the diagnostic-log bucket.
        assertTrue(files, files.endsWith(".zip") && cloud.ossObject("diagnostic-log", files) != null);
    }
}
