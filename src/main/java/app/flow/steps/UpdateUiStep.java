package app.flow.steps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Vector;

import app.scan.ui.UiShowData;
import protocol.TransferConfig;

/**
 * 界面刷新步骤（update_ui）：消息 6，类型为 update 的种类，值为 use_label 指向的会话数据名。
 */
public class UpdateUiStep extends BaseStep implements Step
{
	private int updateType;
	private String useLabel = "";

	@Override
	public int process2(Handler handler, TransferConfig config, Context mContext)
	{
		UiShowData uiShowData = new UiShowData();
		uiShowData.setType(updateType);
		uiShowData.setLabel(titleLeader);
		uiShowData.setTitleLeader(config.getDevice());
		Vector<String> values = new Vector<String>();
		values.add(useLabel);
		uiShowData.setVectorValue(values);

		Message msg = Message.obtain();
		msg.what = 6;
		msg.obj = uiShowData;
		handler.sendMessage(msg);
		return 0;
	}

	public void setUpdateType(int updateType)
	{
		this.updateType = updateType;
	}

	public void setUseLabel(String useLabel)
	{
		this.useLabel = useLabel != null ? useLabel.trim() : "";
	}
}
