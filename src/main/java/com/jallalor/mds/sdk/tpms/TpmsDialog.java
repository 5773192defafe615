/*
 * Non-cancelable TPMS dialog that starts with a progress view and can later switch to a message
 * with a confirm button that closes it. Its views exist only after onCreate runs initView, so the
 * setters and showDialogMessage must be called once the dialog has been shown; before that the
 * view fields are null. setProgress shows the bar and hides the button, while each
 * showDialogMessage variant hides the bar and shows the button.
 */
package com.jallalor.mds.sdk.tpms;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import device.ScreenUtils;

import com.jallalor.mds.sdk.R;

public class TpmsDialog extends Dialog {
	/**
	 * Used for resource lookups and cast to Activity in onCreate, so it must be an Activity.
	 */
	private Context context;

	private ProgressBar progressBar;

	private TextView tvTtl;

	private TextView tvMsg;

	private Button btnConfirm;

	private int layoutResId;

	public TpmsDialog(Context context) {
		super(context, R.style.Custom_Progress);
		this.layoutResId = R.layout.tpms_dialog_layout;
		this.context = context;
	}

	public TpmsDialog(Context context, int layoutResId) {
		super(context, R.style.Custom_Progress);
		this.layoutResId = layoutResId;
		this.context = context;
	}

	@Override
	public void setTitle(CharSequence title) {
		if (title != null) {
			tvTtl.setText(title);
		}
	}

	@Override
	public void setTitle(int titleId) {
		tvTtl.setText(titleId);
	}

	public void setMessage(int msgId) {
		tvMsg.setText(msgId);
	}

	public void setMessage(CharSequence msg) {
		if (msg != null) {
			tvMsg.setText(msg);
		}
	}

	/**
	 * Inflates the layout and starts with the download message and the progress title, with both
	 * the bar and the button hidden until setProgress or showDialogMessage reveals one.
	 */
	private void initView() {
		setContentView(layoutResId);
		tvMsg = (TextView) findViewById(R.id.lab_message);
		tvTtl = (TextView) findViewById(R.id.lab_title);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		btnConfirm = (Button) findViewById(R.id.btnConfirm);
		setMessage(R.string.tpms_update_download_sdk);
		setTitle(R.string.tpms_update_progress_title);

		progressBar.setVisibility(View.GONE);
		btnConfirm.setVisibility(View.GONE);

	}

	/**
	 * Only builds the dialog with the default layout; the caller still has to call show().
	 */
	public static TpmsDialog showProgressDialog(Context context) {
		TpmsDialog dialog = new TpmsDialog(context, R.layout.tpms_dialog_layout);
		return dialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A screen wider than tall passes 0.81 instead of 0.52 as the first fraction to
		// fitDialogToScreen; the second fraction stays 0.54.
		if (ScreenUtils.getScreenWidth((Activity) context) >= ScreenUtils
				.getScreenHeight((Activity) context)) {
			ScreenUtils.fitDialogToScreen(this, context, 0.81, 0.54);
		} else {
			ScreenUtils.fitDialogToScreen(this, context, 0.52, 0.54);
		}
		// With cancel off, back cannot close the dialog; only the confirm button or the clickable
		// span dismisses it.
		setCancelable(false);
		getWindow().getAttributes().dimAmount = 0.2f;
		initView();
	}

	public void setProgress(int progress, int max) {
		progressBar.setVisibility(View.VISIBLE);
		// Setting max before progress keeps the value from being clamped to the old maximum: with
		// the default max of 100, setProgress(150, 200) would otherwise show 100 of 200.
		progressBar.setMax(max);
		progressBar.setProgress(progress);
		btnConfirm.setVisibility(View.GONE);
	}

	public void showDialogMessage(int ttlResId, int msgResId) {
		showDialogMessage(ttlResId, msgResId, false, null);
	}

	public void showDialogMessage(String ttlString, String msgString) {
		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
		tvMsg.setText(msgString);
		tvTtl.setText(ttlString);
		btnConfirm.setVisibility(View.VISIBLE);
		btnConfirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				TpmsDialog.this.dismiss();

			}
		});
	}

	/**
	 * When hasClickSpan is true, result must be non-null and the message must contain the
	 * str_tip_yes_buy_author text, because its last occurrence is made clickable; if it is absent,
	 * lastIndexOf gives -1 and setSpan rejects the range.
	 */
	public void showDialogMessage(int ttlResId, int msgResId,
			boolean hasClickSpan, final ITpmsResult result) {
		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
		if (hasClickSpan) {
			btnConfirm.setText(R.string.str_tpms_no_device_dialog_btn_text);
			String authorStr = context
					.getString(R.string.str_tip_yes_buy_author);
			String fullStr = context.getString(msgResId);
			SpannableString spannableString = new SpannableString(fullStr);
			// The span covers the last match: in a 40-character message that ends with a
			// 6-character author text, start is 34 and end is 40.
			int start = fullStr.lastIndexOf(authorStr);
			int end = fullStr.lastIndexOf(authorStr) + authorStr.length();
			ClickableSpan span = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					TpmsDialog.this.dismiss();
					// Clicking the span closes the dialog and reports code 5 to the caller.
					result.tpmsResult(5);
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					ds.setColor(context.getResources().getColor(R.color.jbt_color));
				}
			};
			spannableString.setSpan(span, start, end,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvMsg.setText(spannableString);
			tvMsg.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			// Without LinkMovementMethod the TextView does not pass taps on to the span.
			tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			tvMsg.setText(msgResId);
			tvMsg.setGravity(Gravity.CENTER);
		}
		tvTtl.setText(ttlResId);
		btnConfirm.setVisibility(View.VISIBLE);
		// Replaces any earlier listener, so the button only dismisses the dialog.
		btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TpmsDialog.this.dismiss();
			}
		});
	}

}
