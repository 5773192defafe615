/*
 * Static helpers for screen size and hex dumps. Screen height and width come from the activity's
 * default display: Display.getSize is used on SDK level 13 and later, and getHeight or getWidth on
 * older levels. fitDialogToScreen builds on both to size a dialog window as a fraction of the
 * screen. The hex helpers all lead into toHexStringRange, which turns each byte into an uppercase
 * two-digit hex pair followed by a space.
 */
package device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public abstract class ScreenUtils {

    /**
     * 获取屏幕的高度
     * @param activity
     * @return 屏幕高度
     */
    public static int getScreenHeight(Activity activity) {
        // getSize fills the Point with the display size in pixels, and the y field is the height.
        if(getSdkVersion()>=13){
            Display d = activity.getWindowManager().getDefaultDisplay();
            Point p = new Point();
            d.getSize(p);
            return p.y;
        }
        return activity.getWindowManager().getDefaultDisplay().getHeight();
    }

    /**
     * 获取当前系统sdk版本
     *
     * @return System sdk 版本
     */
    public static int getSdkVersion() {
        // Build.VERSION.SDK holds the level as a string, so "19" is parsed to the int 19 for the
        // comparisons above and below.
        return Integer.parseInt(Build.VERSION.SDK);
    }
    /**
     * 获取屏幕的宽度
     *
     * @param activity
     * @return 屏幕宽度
     */
    @SuppressWarnings("deprecation")
    public static int getScreenWidth(Activity activity) {
        if(getSdkVersion()>=13){
            Display d = activity.getWindowManager().getDefaultDisplay();
            Point p = new Point();
            d.getSize(p);
            return p.x;
        }
        return activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    /**
     * The list is copied into a plain array so the array formatter can be reused; a null element
     * would throw when it is unboxed.
     */
    public static String listToHexString(List<Byte> list) {
        byte[] data = new byte[list.size()];
        for (int i = 0; i < data.length; i++)
            data[i] = list.get(i);

        return toHexString(data, data.length);
    }

    public static String toHexString(byte[] b, int length) {
        return toHexStringRange(b, 0, length);
    }

    public static String toHexStringRange(byte[] b, int offset, int length) {
        StringBuilder buffer = new StringBuilder("");
        // A null array, an empty array or a length of zero or less gives an empty result instead
        // of an exception.
        if (b != null && b.length > 0 && length > 0) {
            // The loop stops at the array end or after length bytes from offset, whichever
            // comes first.
            for (int i = offset; i < b.length && i - offset < length; i++) {
                // Masking with 0xFF treats the byte as unsigned, so -1 becomes 255 and prints as
                // "FF", not "FFFFFFFF".
                String stmp = Integer.toHexString(b[i] & 0xFF).toUpperCase();
                // Single digits are padded, so 0x0A gives "0A"; the bytes {0x0A, 0xFF} give "0A FF
                // " with a trailing space.
                if (stmp.length() < 2) {
                    buffer.append(0);
                }

                buffer.append(stmp);
                buffer.append(' ');
            }
            return buffer.toString();
        } else {
            return "";
        }
    }

    /**
     * context is cast to Activity, so any other Context throws ClassCastException. Clearing the
     * decor view's padding lets the content fill the size set below.
     */
    public static void fitDialogToScreen(Dialog dialog, Context context, double widthPerc, double heightPerc) {
        Window d = dialog.getWindow();
        View v = d.getDecorView();
        v.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = d.getAttributes();
        // In portrait the width scales the screen width. In landscape the shorter side is used for
        // width, so the dialog keeps its portrait size: 1080x1920 at 0.66 and 0.3 gives 712 by
        // 576, and the same screen turned to 1920x1080 also gives 712 by 576.
        if(getScreenHeight((Activity)context) >= getScreenWidth((Activity)context)) {
            lp.width = (int) (getScreenWidth((Activity) context) * widthPerc);
            lp.height = (int) (getScreenHeight((Activity) context) * heightPerc);
        } else {
            lp.width = (int) (getScreenHeight((Activity) context) * widthPerc);
            lp.height = (int) (getScreenWidth((Activity) context) * heightPerc);
        }
        // Changes to lp take effect only when they are written back to the window here.
        d.setAttributes(lp);
    }
}
