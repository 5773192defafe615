/*
 * Makes bindService calls from the app connect under Robolectric. SdkServices registers the SDK's
 * services, and a RobotLeService is created and bound once here. Its binder is then returned for
 * every intent that names that class.
 */
package com.norleria.tuantuancar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.jallalor.mds.sdk.party.SdkServices;
import com.norleria.tuantuancar.ui.fragment.query.robot.RobotLeService;

import org.robolectric.Robolectric;

/** The host's part that Robolectric leaves to its caller: Android creates the app's services that the app binds. */
public final class Host {
    private Host() {
    }

    /** The SDK's byte pipe and feedback uploads (bound by JbtSdk.init) and the robot's BLE service (MainActivity). */
    public static void serveBoundServices(Application app) {
        SdkServices.register(app);
        Intent intent = new Intent(app, RobotLeService.class);
        // Robolectric pairs the intent with this component and binder, so the app's own bind
        // receives them.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, RobotLeService.class),
                Robolectric.setupService(RobotLeService.class).onBind(intent));
    }
}
