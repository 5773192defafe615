package app.flow.steps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.List;
import java.util.Vector;

import app.scan.ui.UiShowData;
import protocol.TransferConfig;

//动作显示
public class ListRowStep extends BaseStep implements Step
{
	private int showListId;
	private List rowInfo;
	private String firstValue = "";
	private String secondValue = "";
	private String thirdValue = "";

	@Override
	public int process2(Handler handler, TransferConfig config, Context mContext)
	{
		// Sends message 4 with row data and exactly three values, in first, second, third order.
		UiShowData uiShowData = new UiShowData();
		uiShowData.setType(stepType);
		uiShowData.setLabel(titleLeader);
		uiShowData.setRowInfo(rowInfo);
		uiShowData.setShowListId(showListId);
		uiShowData.setTitleLeader(config.getDevice());
		
		// Values left unset are sent as empty strings, never null.
		Vector vectorValue=new Vector();
		vectorValue.add(firstValue);
		vectorValue.add(secondValue);
		vectorValue.add(thirdValue);
		uiShowData.setVectorValue(vectorValue);
		uiShowData.setFunctionID(config.getModel());
		uiShowData.setVehicle_info(config.getMode());

		Message msg = Message.obtain();
		msg.what = 4;
		msg.obj = uiShowData;
		handler.sendMessage(msg);

		return 0;
	}

	public void setSecondValue(String secondValue)
	{
		this.secondValue = secondValue;
	}

	public void setShowListId(int showListId)
	{
		this.showListId = showListId;
	}

	public void setFirstValue(String firstValue)
	{
		this.firstValue = firstValue;
	}

	public void setRowInfo(List rowInfo)
	{
		this.rowInfo = rowInfo;
	}

	public void setThirdValue(String thirdValue)
	{
		this.thirdValue = thirdValue;
	}
}
