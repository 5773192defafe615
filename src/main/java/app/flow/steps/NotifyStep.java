/*
 * Posts message 13 carrying only the step's type and title; sends no data values and always
 * returns 0.
 */
package app.flow.steps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.scan.ui.UiShowData;
import protocol.TransferConfig;

public class NotifyStep extends BaseStep implements Step
{

	@Override
	public int process2(Handler handler, TransferConfig config, Context mContext)
	{

		UiShowData uiShowData = new UiShowData();
		uiShowData.setType(stepType);
		uiShowData.setLabel(titleLeader);

		Message msg = Message.obtain();
		msg.what = 13;
		msg.obj = uiShowData;

		handler.sendMessage(msg);

		return 0;
	}

}
