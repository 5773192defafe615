/*
 * Shows a non-cancelable dialog that reports VCI update progress. It starts with a title and a
 * download message. setProgress reveals and fills a progress bar, and showDialogMessage swaps the
 * bar for a final message and a confirm button that dismisses the dialog. Views are looked up in
 * initView, which runs from onCreate, so setMessage and setProgress need the dialog to have been
 * shown first; showDialogMessage skips any view not yet bound.
 */
package com.jallalor.mds.sdk.vcidevice.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallalor.mds.sdk.R;

import device.ScreenUtils;

public class VciUpdateDialog extends Dialog {
    /**
     * Any layout passed in must contain lab_message, lab_title, progressBar and btnConfirm,
     * because initView calls a method on each result of findViewById.
     */
    private int layoutResId;
    private Context context;
    private TextView tvMsg;
    private TextView tvTtl;
    private ProgressBar progressBar;
    private Button btnConfirm;
    private boolean isPhoneApp;

    /**
     * Leaves isPhoneApp false, so onCreate uses the smaller 0.68 by 0.33 sizing.
     */
    public VciUpdateDialog(Context context) {
        super(context, R.style.Custom_Progress);
        this.layoutResId = R.layout.dialog_vci_update;
        this.context = context;
    }

    private void initView() {

        setContentView(layoutResId);
        tvMsg = (TextView) findViewById(R.id.lab_message);
        tvMsg.setText(R.string.vci_update_download_sdk);
        tvTtl = (TextView) findViewById(R.id.lab_title);
        tvTtl.setText(R.string.vci_update_progress_title);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        btnConfirm = (Button) findViewById(R.id.btnConfirm);
        btnConfirm.setVisibility(View.GONE);

    }

    public VciUpdateDialog(Context context, int layoutResID, boolean isPhoneApp) {
        super(context, R.style.Custom_Progress);
        this.isPhoneApp = isPhoneApp;
        this.layoutResId = layoutResID;
        this.context = context;

    }

    /**
     * Only builds the dialog; the caller must still call show(), which runs onCreate and binds the
     * views.
     */
    public static VciUpdateDialog showProgressDialog(Activity activity, boolean isPhoneApp) {
        VciUpdateDialog dialog = new VciUpdateDialog(activity, R.layout.dialog_vci_update, isPhoneApp);
        return dialog;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones get a larger share of the screen than tablets
        if (isPhoneApp) {
            ScreenUtils.fitDialogToScreen(this, context, 0.9, 0.6);

        } else {
            ScreenUtils.fitDialogToScreen(this, context, 0.68, 0.33);

        }
        setCancelable(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.2f;

        initView();

    }


    /**
     * Null or empty text is ignored, so the current message stays on screen.
     */
    public void setMessage(CharSequence message) {

        if (message != null) {
            if (message.length() > 0) {
                tvMsg.setText(message);
            }
        }

    }

    public void setMessage(int resId) {
        tvMsg.setText(resId);
    }

    /**
     * The maximum is set before the progress so the value isn't clamped to an old maximum: with
     * the default max of 100, setProgress(150, 200) would otherwise stop at 100.
     */
    public void setProgress(int progress, int totleSize) {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setMax(totleSize);
        progressBar.setProgress(progress);
        btnConfirm.setVisibility(View.GONE);
    }

    public void showDialogMessage(int resId) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (tvMsg != null) {
            tvMsg.setText(resId);
        }
        if (btnConfirm != null) {
            btnConfirm.setVisibility(View.VISIBLE);
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

}
