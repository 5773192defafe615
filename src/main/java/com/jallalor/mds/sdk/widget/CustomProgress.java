/*
 * Shows a centred, lightly dimmed progress dialog through static show methods that share one
 * static instance. If that instance is still showing, a show call updates its message and cancel
 * settings and returns it. Otherwise it builds a new dialog with the Custom_Progress style and
 * shows it. dismissDialog closes the instance and clears it, isShow reports whether it is visible,
 * and onWindowFocusChanged starts the spinner animation.
 */
package com.jallalor.mds.sdk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallalor.mds.sdk.R;

public class CustomProgress extends Dialog {
    private static final String TAG = "CustomProgress";
    /**
     * Shared by every caller, so at most one instance is tracked at a time. It keeps its Context
     * referenced until dismissDialog clears it.
     */
    private static CustomProgress dialog;

    public CustomProgress(Context context, int theme) {
        super(context, theme);
    }

    public CustomProgress(Context context) {
        super(context);
    }

    /**
     * Any exception from dismiss is swallowed, and finally clears the reference in every case, so
     * the next show always builds a fresh dialog.
     */
    public static void dismissDialog() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        } catch (Exception e) {
        } finally {
            dialog = null;
        }
    }

    public static boolean isShow() {
        if (dialog != null && dialog.isShowing())
            return true;
        return false;
    }

    /**
     * Resolves the string resource, then delegates without hiding system bars.
     */
    public static CustomProgress show(Context context, int messageID, boolean cancelable, boolean cancelCallback, DialogInterface.OnCancelListener cancelListener) {
        return show(context, context.getString(messageID), cancelable, cancelCallback, cancelListener);
    }

    /**
     * Starts the spinner on every focus change, whether focus is gained or lost. The content must
     * contain spinnerImageView with an AnimationDrawable background, or the cast or call fails. It
     * returns early once the static reference is cleared.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (dialog == null) {
            return;
        }
        ImageView imageView = (ImageView) findViewById(R.id.spinnerImageView);
        AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
        spinner.start();
    }

    /**
     * A null or empty message leaves the current text and visibility unchanged, so an earlier
     * message stays visible.
     */
    public void setMessage(CharSequence setMessage) {
        if (setMessage != null && setMessage.length() > 0) {

            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView help = (TextView) findViewById(R.id.message);
            help.setText(setMessage);
            help.invalidate();
        }
    }

    /**
     * Delegates with isHideStatusBar false.
     */
    public static CustomProgress show(Context context, CharSequence message, boolean cancelable, boolean cancelCallback, DialogInterface.OnCancelListener cancelListener) {

        return show(context, message, cancelable, cancelCallback, false, cancelListener);
    }


    public static CustomProgress show(Context context, CharSequence message, boolean cancelable, boolean cancelCallback, boolean isHideStatusBar, DialogInterface.OnCancelListener cancelListener) {

        // A finishing or destroyed Activity yields null, so callers must handle a null result.
        // Non-Activity contexts skip this check.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            } else if (((Activity) context).isDestroyed()) {
                return null;
            }
        }
        // The reuse path updates message and cancel settings but does not reapply isHideStatusBar.
        // Only this path installs the key listener, which consumes Back when cancelable is false.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.setMessage(message);
                dialog.setCancelable(cancelable);
                dialog.setCanceledOnTouchOutside(cancelCallback);
                dialog.setOnCancelListener(cancelListener);
                dialog.setOnKeyListener(new OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {
                        return !cancelable && keyCode == KeyEvent.KEYCODE_BACK;
                    }
                });
                return dialog;
            } else {
                // An instance that exists but is no longer showing is discarded and rebuilt.
                dialog = null;
            }
        }
        dialog = new CustomProgress(context, R.style.Custom_Progress);
        dialog.setTitle("");
        dialog.setContentView(R.layout.progress_custom2);
        // A null or empty message hides the message view entirely.
        if (TextUtils.isEmpty(message)) {

            dialog.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView tvMsg = (TextView) dialog.findViewById(R.id.message);
            tvMsg.setText(message);
        }

        dialog.setCancelable(cancelable);

        // The cancelCallback flag is passed to setCanceledOnTouchOutside.
        dialog.setCanceledOnTouchOutside(cancelCallback);

        dialog.setOnCancelListener(cancelListener);

        // Centres the window and dims the content behind it to 0.2.
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;

        dialog.getWindow().setAttributes(lp);
        if (isHideStatusBar) {
            // Hides the navigation and status bars. Immersive sticky lets them reappear briefly
            // after a swipe.
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        }
        dialog.show();

        return dialog;
    }


    /**
     * A layoutResID of 0 falls back to progress_custom2. A custom layout must still contain the
     * message view, and onWindowFocusChanged also needs spinnerImageView. When an instance is
     * already showing, it keeps its existing layout.
     */
    public static CustomProgress show(Context context, CharSequence message, boolean cancelable, boolean cancelCallback, DialogInterface.OnCancelListener cancelListener, int layoutResID) {

        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            } else if (((Activity) context).isDestroyed()) {
                return null;
            }
        }
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.setMessage(message);
                dialog.setCancelable(cancelable);
                dialog.setCanceledOnTouchOutside(cancelCallback);
                dialog.setOnCancelListener(cancelListener);
                return dialog;
            } else {
                dialog = null;
            }
        }
        dialog = new CustomProgress(context, R.style.Custom_Progress);
        dialog.setTitle("");
        if (layoutResID != 0) {
            dialog.setContentView(layoutResID);
        } else {
            dialog.setContentView(R.layout.progress_custom2);
        }
        if (TextUtils.isEmpty(message)) {

            dialog.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView tvMsg = (TextView) dialog.findViewById(R.id.message);
            tvMsg.setText(message);
        }

        dialog.setCancelable(cancelable);

        dialog.setCanceledOnTouchOutside(cancelCallback);

        dialog.setOnCancelListener(cancelListener);


        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        dialog.getWindow().setAttributes(lp);

        dialog.show();
        return dialog;
    }

}
