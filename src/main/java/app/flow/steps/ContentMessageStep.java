/*
 * Wraps the single content string in a one-element vector and posts it to the handler as message
 * 12. The message also carries the step's type and title.
 */
package app.flow.steps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Vector;

import app.scan.ui.UiShowData;
import protocol.TransferConfig;

//信息显示
public class ContentMessageStep extends BaseStep implements Step
{
	private String content;
	
	@Override
	public int process2(Handler handler,TransferConfig config,Context mContext)
	{

		UiShowData uiShowData=new UiShowData();
		uiShowData.setType(stepType);
		uiShowData.setLabel(titleLeader);
		// If setContent was never called, the vector holds one null entry.
		Vector vector=new Vector();
		vector.add(content);
		uiShowData.setVectorValue(vector);
		
		Message msg=Message.obtain();
		msg.what=12;
		msg.obj=uiShowData;
		handler.sendMessage(msg);
		
		return 0;
	}

	public void setContent(String content)
	{
		this.content = content;
	}
}
