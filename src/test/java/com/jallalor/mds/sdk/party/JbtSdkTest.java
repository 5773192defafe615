/*
 * Checks JbtSdk.init in two processes. In the default process it fills AppConfig, creates the
 * download directory and binds both services. When ActivityManager lists only a ":remote" process
 * for this pid, init must leave AppConfig untouched. The @Before step hands each real service's
 * binder to the intent the SDK binds, so the service getters can be compared by identity.
 */
package com.jallalor.mds.sdk.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.Context;
import android.os.Looper;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.datatransfer.DataTransferService;
import com.jallalor.mds.sdk.feedback.FeedbackService;

import config.AppConfig;
import config.StoragePaths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;

/**
 * The SDK's entry point: init in the app's own process prepares the storage tree, preferences and
 * databases, then binds the transfer and feedback services.
 */
@RunWith(RobolectricTestRunner.class)
public class JbtSdkTest {
    private Application app;
    private DataTransferService transfer;
    private FeedbackService feedback;

    @Before
    public void services() {
        app = RuntimeEnvironment.getApplication();
        // Each service is really created so that onBind returns its own binder. The assertSame
        // checks below rely on that binder leading back to these exact instances.
        transfer = Robolectric.buildService(DataTransferService.class).create().get();
        feedback = Robolectric.buildService(FeedbackService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, DataTransferService.class), new ComponentName(app, DataTransferService.class), transfer.onBind(null));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, FeedbackService.class), new ComponentName(app, FeedbackService.class), feedback.onBind(null));
    }

    @Test
    public void initPreparesStorageAndBindsBothServices() {
        // A VCI is saved before init; the last assertion shows that after init this project reads
        // it back empty.
        AppPrefs.getInstance(app, JbtSdk.PROJECT_SHARED_PREFERENCE_FILE_NAME).setJbtSdkVci("SN1_KEY_X");
        JbtSdk sdk = JbtSdk.getInstance();

        sdk.init(app, "IMS_TJXL", "client-1");

        assertEquals("IMS_TJXL", AppConfig.projectName);
        assertEquals("client-1", sdk.getProjectClientAppId());
        assertTrue(new File(StoragePaths.downloadDir).isDirectory());
        // Service connections are delivered on the main looper, so the service getters are checked
        // only after idling it.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(transfer, sdk.getDataTransferService());
        assertSame(feedback, sdk.getFeedbackService());
        assertNotNull(feedback.getDiagnoseLogManager());
        assertEquals("this project starts without the saved VCI", "", sdk.getSharedFileUtils().getJbtSdkVci());
    }

    @Test
    public void initOutsideTheAppProcessDoesNothing() {
        // The pid is the same but the process name has the ":remote" suffix, so the SDK sees
        // itself running outside the app's main process.
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + ":remote", android.os.Process.myPid(), null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(other));
        // This is a sentinel value; it surviving init proves that init returned before writing the
        // project name.
        AppConfig.projectName = "before";

        JbtSdk.getInstance().init(app, "IMS_TJXL", "client-2");

        assertEquals("before", AppConfig.projectName);
    }
}
