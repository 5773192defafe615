/*
 * Gives station presenter tests their screen side. settings drops AppPrefs' process-wide instance,
 * refills the SDK preferences file, tells Robolectric which service binders to return and starts
 * JbtSdk. view answers getActivity and getSharedFileUtils from its arguments and appends every
 * other view call to a shared list, which await polls while the main looper runs.
 */
package com.jallalor.mds.sdk.obdproject;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.jallalor.mds.sdk.datatransfer.DataTransferService;
import com.jallalor.mds.sdk.feedback.FeedbackService;
import com.jallalor.mds.sdk.party.JbtSdk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.AppPrefs;

/**
 * The screen side of the station presenters in tests: an activity, the SDK's preferences holding the station
 * settings, and a view that records the presenter's calls (name, then the arguments).
 */
public final class StationViews {

    /**
     * Static helpers only; never instantiated.
     */
    private StationViews() {
    }

    /** The SDK started as the app starts it, and its preferences file holding these settings (key, value, …). */
    public static AppPrefs settings(String... keyValues) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppPrefs keeps the file of its first getInstance for the process: bind it to this test's application
        Field instance = AppPrefs.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // With the static instance cleared, the getInstance at the end builds a new one on this
        // test's application.
        instance.set(null, null);
        // clear() drops earlier keys, so only the given pairs remain after commit.
        SharedPreferences.Editor editor = app.getSharedPreferences(JbtSdk.PROJECT_SHARED_PREFERENCE_FILE_NAME, 0).edit().clear();
        // Pairs are read two at a time, and a trailing key without a value is skipped; three
        // arguments store only the first pair.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            editor.putString(keyValues[i], keyValues[i + 1]);
        }
        // commit writes synchronously, so the values are stored before JbtSdk.init runs.
        editor.commit();
        Intent transfer = new Intent(app, DataTransferService.class);
        // Robolectric does not start services for bindService on its own. This tells the shadow
        // application which component and binder to return for each intent, so the SDK's bindings
        // reach real service instances.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(transfer, new ComponentName(app, DataTransferService.class),
                Robolectric.setupService(DataTransferService.class).onBind(transfer));
        Intent feedback = new Intent(app, FeedbackService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(feedback, new ComponentName(app, FeedbackService.class),
                Robolectric.setupService(FeedbackService.class).onBind(feedback));
        JbtSdk.getInstance().init(app, "IMS_JBTOBD", app.getPackageName());
        // Runs what init posted to the main looper before the preferences are returned.
        shadowOf(Looper.getMainLooper()).idle();
        return AppPrefs.getInstance(app, JbtSdk.PROJECT_SHARED_PREFERENCE_FILE_NAME);
    }

    public static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static <T> T view(Class<T> type, Activity activity, AppPrefs prefs, List<Object[]> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getActivity":
                    return activity;
                case "getSharedFileUtils":
                    return prefs;
                case "hashCode":
                    // Object methods are answered by identity, so the proxy works in sets and maps
                    // and these calls are never recorded.
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return type.getSimpleName();
                default:
                    // Each recorded call is an array with the name at index 0 and the arguments
                    // from index 1; a call without arguments has args null and gets a one-element
                    // array.
                    Object[] call = new Object[args == null ? 1 : args.length + 1];
                    call[0] = method.getName();
                    if (args != null) {
                        System.arraycopy(args, 0, call, 1, args.length);
                    }
                    calls.add(call);
                    // Null suits void or object-returning view methods; a method returning a
                    // primitive could not unbox it.
                    return null;
            }
        }));
    }

    /** Runs the main looper until the presenter has made this many calls on its view. */
    public static void await(List<Object[]> calls, int count) throws InterruptedException {
        waitFor(() -> calls.size() >= count);
    }

    /** Runs the main looper until the condition holds (ten seconds at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Fails with this message after ten seconds instead of looping forever.
            assertTrue("no answer from the station", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
