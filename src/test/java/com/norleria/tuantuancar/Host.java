package com.norleria.tuantuancar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import com.jallalor.mds.sdk.datatransfer.DataTransferService;
import com.jallalor.mds.sdk.feedback.FeedbackService;
import com.norleria.tuantuancar.ui.fragment.query.robot.RobotLeService;

import org.robolectric.Robolectric;

/** The host's part that Robolectric leaves to its caller: Android creates the app's services that the app binds. */
public final class Host {
    private Host() {
    }

    /** The SDK's byte pipe and feedback uploads (bound by JbtSdk.init) and the robot's BLE service (MainActivity). */
    public static void serveBoundServices(Application app) {
        for (Class<? extends Service> cls : java.util.Arrays.asList(DataTransferService.class, FeedbackService.class, RobotLeService.class)) {
            Intent intent = new Intent(app, cls);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, cls),
                    Robolectric.setupService(cls).onBind(intent));
        }
    }
}
