/*
 * Posts message 2 to the handler and returns 0. The message's arg1 reports whether the label set
 * by setUseLabel is empty: 1 for empty or null, otherwise 0.
 */
package app.flow.steps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import protocol.TransferConfig;

//结束动作
public class CloseStep extends BaseStep implements Step
{

	private String label = "";

	@Override
	public int process2(Handler handler, TransferConfig config, Context mContext)
	{
		Log.i("CloseStep", "use_Label:" + label);
		int use_Label = 0;
		// "".equals(null) is false, so a null label falls to the second operand and also yields 1.
		if(("").equals(label) || label == null)
		{
			use_Label = 1;
		}
		else if(label == "")
		{
			use_Label = 2;
		}
		
		Message msg = Message.obtain();
		msg.what = 2;
		msg.arg1 = use_Label;
		handler.sendMessage(msg);
		return 0;
	}

	public void setUseLabel(String label)
	{
		this.label = label;
	}

}
