/*
 * Shows a non-cancelable progress dialog with a message and an animated spinner, reachable through
 * static helpers. The dialog registers itself as sInstance in onCreate, and the helpers use that
 * reference to avoid stacking a second dialog over a visible one and to dismiss it later. The
 * layout must contain the message TextView and a spinner ImageView whose background is an
 * AnimationDrawable.
 */
package app.bluetooth.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallalor.mds.sdk.R;

/**
 * @Description: 进度框
 */
public class ProgressDialog extends Dialog {
    private int layoutResId;

    private Context context;

    private int messageResId;

    /**
     * Set only when a dialog is created, not when it is constructed, and never cleared, so it can
     * point at an already dismissed dialog.
     */
    private static ProgressDialog sInstance = null;

    public ProgressDialog(Context context, int theme, int resLayout, int messageResId) {
        super(context, theme);
        this.layoutResId = resLayout;
        this.context = context;
        this.messageResId = messageResId;
    }

    private void initView() {
        setContentView(layoutResId);
        TextView textview = (TextView) findViewById(R.id.message);
        textview.setVisibility(View.VISIBLE);
        textview.setText(messageResId);
        ImageView spinnerImageView = (ImageView) findViewById(R.id.spinnerImageView);
        // The cast requires the spinner's background to be an AnimationDrawable; any other
        // drawable throws ClassCastException.
        AnimationDrawable spinner = (AnimationDrawable) spinnerImageView.getBackground();
        spinner.start();
    }

    /**
     * Because the dialog can't be cancelled by the user, this is how callers close it; the
     * reference stays set afterwards.
     */
    public static void dismissIfShowing() {

        if(sInstance == null) {
            return;
        }

        if (sInstance.isShowing()) {
            sInstance.dismiss();
        }
    }

    public static void showProgress(Activity activity, int message) {
        showProgressDialog(activity, R.style.Custom_Progress, R.layout.activity_bluetooth_progress_dialog, message);
    }

    public static void showProgressDialog(Activity activity, int id, int ui, int message) {
        if (activity == null) {
            return;
        }

        // A new dialog is shown only when none has been created yet or the last one is no longer
        // showing; otherwise the request is ignored, even if its message differs.
        if (sInstance == null) {
            new ProgressDialog(activity, id, ui, message).show();
        } else if (sInstance != null && !sInstance.isShowing()){
            new ProgressDialog(activity, id, ui, message).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sInstance = this;
        device.ScreenUtils.fitDialogToScreen(this,context, 0.68, 0.33);
        // Back presses and outside taps won't close it, so a caller must call dismissIfShowing.
        setCancelable(false);
        getWindow().getAttributes().dimAmount = 0.2f;
        initView();
    }
}
