/*
 * Shows a modal alert dialog with a title, a message chosen by string resource and one confirm
 * button, and keeps the most recently shown instance in a static field so any caller can close it.
 * The static showDisconnectDialog methods build and show the dialog. onCreate then sizes the
 * window and locks it against cancelling before initView fills in the views. Either the confirm
 * button or closeDialog dismisses it.
 */
package com.jallalor.mds.sdk.obdproject.anche;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jallalor.mds.sdk.R;

import device.ScreenUtils;

public class AnCheSocketDisconnecttDialog extends Dialog  implements View.OnClickListener
{
	/**
	 * Holds only the most recent dialog from showDisconnectDialog; each new call replaces the
	 * reference without dismissing the old one, so closeDialog can reach only the latest.
	 */
	private static    AnCheSocketDisconnecttDialog mDialog=null;
	private int msgResId;
	private    int  layoutResId;
	private int theme;
	private Context context;
	public AnCheSocketDisconnecttDialog(Context context)
	{
		super(context);
	}
	public static void closeDialog()
	{
		// The null check covers closeDialog being called before any dialog was shown, and
		// isShowing skips a dialog that is already dismissed.
		if(null!=mDialog&&mDialog.isShowing())
		{
			mDialog.dismiss();
		}
	}
	private void initView()
	{
		// Depends on context and layoutResId, which only the four-argument constructor sets
		// together, so it must run after construction and inside onCreate.
		this.setContentView(LayoutInflater.from(context).inflate(layoutResId, null));
	    findViewById(R.id.button_prompt_yes).setOnClickListener(this);
		((TextView) findViewById(R.id.lab_title)).setText(R.string.bluetooth_alert_info_caption);
		((TextView)findViewById(R.id.lab_message)).setText(msgResId);
		((TextView)findViewById(R.id.button_prompt_yes)).setText(R.string.bluetooth_confirm);
	}
    public static void showDisconnectDialog(Activity context,int msgResId) 
    {
    	showDisconnectDialog(context,R.style.dialog_style,R.layout.an_che_socket_connect_fail_dialog,msgResId);
    }
	@Override
	public void onClick(View view) 
	{
	   int i = view.getId();
	   if(i == R.id.button_prompt_yes) 
       {
           dismiss();
       }
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// size the dialog relative to the screen
		ScreenUtils.fitDialogToScreen(this, context, 0.68, 0.33);
		// With cancelling off, the back key and outside touches do nothing, so the confirm button
		// or closeDialog is the only way out.
		this.setCancelable(false);
		// A dim of 0.2 on the 0 to 1 scale darkens the screen behind the dialog only slightly.
		this.getWindow().getAttributes().dimAmount=0.2f;
		initView();
	}
	public AnCheSocketDisconnecttDialog(Context context, int theme) 
	{
		super(context, theme);
		this.context=context;
	}
	
   public  static void showDisconnectDialog(Activity context, int theme, int layoutResID,int msgResId) 
   {
		mDialog=new AnCheSocketDisconnecttDialog(context,theme,layoutResID,msgResId);
		mDialog.show();
   }
	public AnCheSocketDisconnecttDialog(Context context, int theme,int layoutResId,int msgResId) 
	{
		super(context, theme);
		this.msgResId=msgResId;
		this.layoutResId=layoutResId;
		this.context=context;
	}
  
	
}
