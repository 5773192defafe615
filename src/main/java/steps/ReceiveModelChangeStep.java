/*
 * Builds a call string from the step's function name and parameters and posts it to the UI as
 * message 9, inside a UiShowData that carries the step's type and label. process2 always returns
 * 0.
 */
package steps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.jallalor.mds.sdk.xml.model.ParamInfo;

import java.util.List;
import java.util.Vector;

import app.flow.steps.BaseStep;
import app.flow.steps.Step;
import app.scan.ui.UiShowData;
import protocol.TransferConfig;

/**
 * 车型变更步骤（receive_model_change）：把车型变更的功能名和参数交给界面（消息 9 按功能名加载并执行该功能）。
 */
public class ReceiveModelChangeStep extends BaseStep implements Step
{
	private String function = "";
	private List<ParamInfo> params;

	@Override
	public int process2(Handler handler, TransferConfig config, Context mContext)
	{
		UiShowData uiShowData = new UiShowData();
		uiShowData.setType(stepType);
		uiShowData.setLabel(titleLeader);
		Vector<String> values = new Vector<String>();
		StringBuilder call = new StringBuilder(function);
		if (params != null && !params.isEmpty())
		{
			call.append('(');
			for (int i = 0; i < params.size(); i++)
			{
				// Each value is wrapped in single quotes, with commas between them: function
				// setModel with values A and B gives setModel('A','B'). Without parameters only
				// the bare name is sent.
				call.append(i == 0 ? "'" : ",'").append(params.get(i).getStrValue()).append('\'');
			}
			call.append(')');
		}
		values.add(call.toString());
		uiShowData.setVectorValue(values);

		Message msg = Message.obtain();
		msg.what = 9;
		msg.obj = uiShowData;
		handler.sendMessage(msg);
		return 0;
	}

	public void setFunction(String function)
	{
		this.function = function != null ? function.trim() : "";
	}

	/**
	 * Every element must be a ParamInfo, since process2 reads them as such.
	 */
	public void setParams(List params)
	{
		this.params = params;
	}
}
