/*
 * Shows a Toast centred on the screen. Every overload ends in show(Context, CharSequence, int),
 * which does nothing when context is null. The others only pick the text (a resource, a format
 * with arguments, or given text) and the duration, which is LENGTH_LONG except in showShort.
 */
package com.jallalor.mds.sdk.common.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, CharSequence message, int duration) {
        if (context == null) {
            return;
        }
        Toast toast = Toast.makeText(context, message, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showShort(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int id) {
        // The resource lookup uses context before the null check in the core method, so context
        // must be non-null here and in the other id overloads.
        show(context, context.getResources().getText(id), Toast.LENGTH_LONG);
    }

    /**
     * Java prefers fixed-arity overloads, so show(ctx, id, 5) comes here and treats 5 as the
     * duration rather than as a format argument.
     */
    public static void show(Context context, int id, int duration) {
        show(context, context.getResources().getText(id), duration);
    }

    public static void show(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void show(Context context, int id, Object... args) {
        String message = context.getResources().getString(id);
        show(context, String.format(message, args), Toast.LENGTH_LONG);
    }

    public static void show(Context context, String format, Object... args) {
        show(context, String.format(format, args), Toast.LENGTH_LONG);
    }

    public static void show(Context context, int id, int duration, Object... args) {
        String message = context.getResources().getString(id);
        show(context, String.format(message, args), duration);
    }

    public static void show(Context context, String format, int duration, Object... args) {
        show(context, String.format(format, args), duration);
    }
}
