package com.norleria.tuantuancar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of the start (README): Robolectric creates the Application named in the manifest, then starts the
 * launcher activity, or the activity named by -Dscreen, lets it run for -Dseconds, prints the texts it shows and
 * saves a PNG of it under target/. The backend stand-in runs in-process unless -Dbackend.url names a running one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // the app backend stand-in, in-process; the app's network layer reads backend.url
        if (System.getProperty("backend.url") == null) {
            System.setProperty("backend.url", new standin.backend.BackendServer().start(0));
        }
        System.out.println("backend: " + System.getProperty("backend.url"));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            intent = new Intent(app, Class.forName(screen.contains(".") ? screen : findActivity(app, screen)));
        }
        if (intent == null) {
            System.out.println("no launcher activity in the manifest");
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 2)));
        Activity shown = controller.get();
        View root = shown.getWindow().getDecorView();
        System.out.println("screen: " + shown.getClass().getName());
        printTexts(root, "  ");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", "screen-" + cls.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getPath());
    }

    private static String findActivity(Application app, String simpleName) throws Exception {
        for (android.content.pm.ActivityInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.endsWith("." + simpleName)) return info.name;
        }
        throw new IllegalArgumentException("no activity " + simpleName + " in the manifest");
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
