package app.flow.steps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Vector;

import app.scan.ui.UiShowData;
import protocol.TransferConfig;

/**
 * 控件状态步骤（SET_CONTROL_STATE）：消息 10，值 0 为要启用的控件 ID，值 1 为要禁用的控件 ID（逗号分隔）。
 */
public class SetControlStateStep extends BaseStep implements Step
{
	private String enableControlIds = "";
	private String disableControlIds = "";

	@Override
	public int process2(Handler handler, TransferConfig config, Context mContext)
	{
		UiShowData uiShowData = new UiShowData();
		uiShowData.setType(stepType);
		uiShowData.setLabel(titleLeader);
		uiShowData.setTitleLeader(config.getDevice());
		Vector<String> values = new Vector<String>();
		values.add(enableControlIds);
		values.add(disableControlIds);
		uiShowData.setVectorValue(values);

		Message msg = Message.obtain();
		msg.what = 10;
		msg.obj = uiShowData;
		handler.sendMessage(msg);
		return 0;
	}

	public void setEnableControlIds(String enableControlIds)
	{
		this.enableControlIds = enableControlIds != null ? enableControlIds : "";
	}

	public void setDisableControlIds(String disableControlIds)
	{
		this.disableControlIds = disableControlIds != null ? disableControlIds : "";
	}
}
