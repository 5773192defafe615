/*
 * Launches the app under Robolectric and walks it to the screen named by -Dscreen, printing each
 * screen's texts and saving a PNG of it. start picks a launch intent, then loops: show the current
 * activity, let goOn act as the user would, and launch whatever activity that started, until the
 * wanted one is reached or nothing new starts. settle is what lets asynchronous work finish: it
 * advances the main looper in 100 ms steps and sleeps in between so BackendServer's threads can
 * answer. The backend field is set only when this class started BackendServer itself, and goOn
 * needs it to read SMS codes.
 */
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import app.util2.KvStorage;
import com.norleria.tuantuancar.app.wedget.CommonDialogFragment;
import com.norleria.tuantuancar.ui.fragment.MainFragment;
import com.norleria.tuantuancar.ui.fragment.login.LoginFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import standin.backend.BackendServer;

/**
 * The host's part of the start (README): Robolectric creates the Application named in the manifest, then starts the
 * launcher activity. -Dscreen says where to go: LoginActivity or MainActivity are reached the way a user reaches them
 * (agree to the privacy terms on the welcome screen, sign in with the SMS code the backend stand-in issued to
 * -Dmobile); MainActivity/&lt;place&gt; then picks a bottom tab (menu_main, menu_report, menu_promotion, menu_me) or opens
 * a destination of the main graph by its id (e.g. meSettingFragment); any other activity is started directly. Each
 * screen passed runs for -Dseconds, its texts are printed and a PNG of it is saved under target/. The backend
 * stand-in runs in-process unless -Dbackend.url names a running one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private BackendServer backend;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // the app backend stand-in, in-process; the app's network layer reads backend.url
        if (System.getProperty("backend.url") == null) {
            backend = new BackendServer();
            // Set before any activity launches, so the app's first request already goes to this
            // server.
            System.setProperty("backend.url", backend.start(0));
        }
        System.out.println("backend: " + System.getProperty("backend.url"));
        // Done before the first launch so the services the app binds while starting get answered.
        Host.serveBoundServices(app);
        // The limit of 2 keeps everything after the first slash as the place.
        // "MainActivity/meSettingFragment" gives screen MainActivity and place meSettingFragment,
        // while an empty property gives one empty element.
        String[] target = System.getProperty("screen", "").split("/", 2);
        String screen = target[0];
        // For a.b.LoginActivity this yields LoginActivity. A name without a dot stays whole, since
        // lastIndexOf returns -1 and the substring starts at 0.
        String simple = screen.substring(screen.lastIndexOf('.') + 1);
        // The default, login and main screens are reached from the launcher activity as a user
        // would reach them. Any other screen is started directly, and a name without a package is
        // looked up in the manifest.
        boolean onTheWay = screen.isEmpty() || simple.equals("LoginActivity") || simple.equals("MainActivity");
        Intent intent = onTheWay ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(app, Class.forName(screen.contains(".") ? screen : findActivity(app, screen)));
        Activity shown = launch(intent);
        // With an empty screen the launcher activity is only shown. The loop also ends when goOn
        // starts nothing, leaving the app wherever it stopped.
        while (!screen.isEmpty() && onTheWay && !simple.equals(shown.getClass().getSimpleName())) {
            show(shown, "");
            goOn(shown);
            // Robolectric only records started activities, so the intent the app started is taken
            // here and launched by hand.
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next == null) {
                System.out.println("the app stays on " + shown.getClass().getSimpleName());
                break;
            }
            shown = launch(next);
        }
        String place = target.length > 1 ? target[1] : "";
        if (!place.isEmpty()) {
            open(shown, place);
        }
        show(shown, place);
    }

    /**
     * Builds the activity named by the intent's component through create, start and resume, then
     * lets it settle before it is used.
     */
    private static Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper for -Dseconds while the backend answers on its own threads. */
    private static void settle() throws InterruptedException {
        // The default of 2 seconds gives 20 steps of 100 ms of looper time. The real 20 ms sleep
        // in each step gives other threads time to run while the looper clock is advanced.
        for (long i = Long.getLong("seconds", 2) * 10; i > 0; i--) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** What the user does to leave the screen: agree to the privacy terms, or sign in by SMS code. */
    private void goOn(Activity shown) throws InterruptedException {
        // Walks every fragment, nested ones included, and acts on each one it recognises in that
        // order.
        for (Fragment f : fragments(shown)) {
            // Only a resumed dialog is clicked, so a dialog that is attached but not in front is
            // left alone.
            if (f instanceof CommonDialogFragment && f.isResumed()) {
                System.out.println("agreeing: " + ((CommonDialogFragment) f).getBinding().confirmText.getText());
                ((CommonDialogFragment) f).getBinding().confirmText.performClick();
            } else if (f instanceof LoginFragment) {
                // The SMS code can only be read from the in-process server. Returning early starts
                // no activity, so the loop in start stops on this screen.
                if (backend == null) {
                    System.out.println("signing in needs the in-process backend stand-in (no -Dbackend.url)");
                    return;
                }
                String mobile = System.getProperty("mobile", "13800000000");
                LoginFragment login = (LoginFragment) f;
                login.getBinding().phoneEt.setText(mobile);
                login.getBinding().sendsmsTv.performClick();
                // Polls up to 100 times, each time with 100 ms of looper time, until BackendServer
                // has issued a code for this number.
                for (int i = 0; i < 100 && backend.smsCode(mobile) == null; i++) settle(100);
                System.out.println("signing in: " + mobile + ", code " + backend.smsCode(mobile));
                login.getBinding().verifyEditText.setText(backend.smsCode(mobile));
                // performClick toggles the box, so it is ticked only if it started unticked. This
                // happens before login is called.
                login.getBinding().agreementCheckbox.performClick();
                login.getBinding().getProxyClick().login();
                // Waits, again for at most 100 steps, until KvStorage reports that the sign-in is
                // stored.
                for (int i = 0; i < 100 && !KvStorage.INSTANCE.isLoggedIn(); i++) settle(100);
            }
        }
        // One more full settle gives the screen time to start its next activity before start looks
        // for it.
        settle();
    }

    private static void settle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }

    /** A bottom tab of the main screen, or a destination of its navigation graph, named by its id. */
    private static void open(Activity shown, String place) throws InterruptedException {
        // place is a resource id name such as menu_me, and getIdentifier returns 0 when no id has
        // that name.
        int id = shown.getResources().getIdentifier(place, "id", shown.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + place);
        }
        MainFragment tabs = null;
        for (Fragment f : fragments(shown)) {
            // The last MainFragment found is used. With none, the place can only be a destination
            // in the graph.
            if (f instanceof MainFragment) tabs = (MainFragment) f;
        }
        // An id in the bottom menu is selected as a tab, as a tap would do. Any other id is
        // navigated to in the graph under host_fragment, and NavController throws if the current
        // destination cannot reach it.
        if (tabs != null && tabs.getBinding().mainBottom.getMenu().findItem(id) != null) {
            tabs.getBinding().mainBottom.setSelectedItemId(id);
        } else {
            Navigation.findNavController(shown, R.id.host_fragment).navigate(id);
        }
        settle();
    }

    /**
     * Lists the activity's fragments depth-first, each one before its children. An activity that
     * is not a FragmentActivity yields an empty list.
     */
    private static List<Fragment> fragments(Activity activity) {
        List<Fragment> all = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) collect(f, all);
        }
        return all;
    }

    private static void collect(Fragment f, List<Fragment> all) {
        all.add(f);
        for (Fragment child : f.getChildFragmentManager().getFragments()) collect(child, all);
    }

    /**
     * Prints the window's visible texts and draws the window into a bitmap. It then draws each
     * showing dialog centred on top, because dialogs have their own windows outside the decor
     * view. The file is named after the activity and place, so showing the same screen again
     * overwrites its picture.
     */
    private static void show(Activity shown, String place) throws Exception {
        View root = shown.getWindow().getDecorView();
        String name = shown.getClass().getSimpleName() + (place.isEmpty() ? "" : "-" + place);
        System.out.println("screen: " + shown.getClass().getName() + (place.isEmpty() ? "" : " / " + place));
        printTexts(root, "  ");
        // The size is clamped to at least 1 by 1 because createBitmap rejects a zero size, which a
        // window not yet laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Fragment f : fragments(shown)) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                View dialog = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                System.out.println("  dialog:");
                printTexts(dialog, "    ");
                canvas.save();
                // Centres the dialog: a root 1080 wide and a dialog 800 wide give an x offset of
                // (1080 - 800) / 2 = 140.
                canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
                dialog.draw(canvas);
                canvas.restore();
            }
        }
        // The target directory must already exist, since FileOutputStream does not create
        // directories.
        File png = new File("target", "screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getPath());
    }

    /**
     * Matches the simple name against the end of each activity name in the manifest. If two
     * packages hold activities with the same simple name, the first listed wins.
     */
    private static String findActivity(Application app, String simpleName) throws Exception {
        for (android.content.pm.ActivityInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.endsWith("." + simpleName)) return info.name;
        }
        throw new IllegalArgumentException("no activity " + simpleName + " in the manifest");
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree. Only non-empty texts
     * are printed, all at the same indent.
     */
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
