/*
 * Packs the row list, the list id and three string settings into one UiShowData and posts it to
 * the handler as message 4. The step's own title becomes the label, and the config's device, model
 * and mode fill other slots.
 */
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
	private String listType = "";
	private String showId = "";
	/**
	 * The three string fields default to "", so the value vector holds nulls only if a setter
	 * passes null.
	 */
	private String saveLocal = "";

	@Override
	public int process2(Handler handler, TransferConfig config, Context mContext)
	{
		// Sends message 4 with row data and exactly three values, in listType, showId, saveLocal order.
		UiShowData uiShowData = new UiShowData();
		uiShowData.setType(stepType);
		uiShowData.setLabel(titleLeader);
		uiShowData.setRowInfo(rowInfo);
		uiShowData.setShowListId(showListId);
		// The device string from the config goes into the titleLeader slot; the step's own title
		// was already placed in label above.
		uiShowData.setTitleLeader(config.getDevice());
		
		Vector vectorValue=new Vector();
		vectorValue.add(listType);
		vectorValue.add(showId);
		vectorValue.add(saveLocal);
		uiShowData.setVectorValue(vectorValue);
		uiShowData.setFunctionID(config.getModel());
		uiShowData.setVehicle_info(config.getMode());

		Message msg = Message.obtain();
		msg.what = 4;
		msg.obj = uiShowData;
		handler.sendMessage(msg);

		return 0;
	}

	public void setShowId(String showId)
	{
		this.showId = showId;
	}

	public void setShowListId(int showListId)
	{
		this.showListId = showListId;
	}

	public void setListType(String listType)
	{
		this.listType = listType;
	}

	public void setRowInfo(List rowInfo)
	{
		this.rowInfo = rowInfo;
	}

	public void setSaveLocal(String saveLocal)
	{
		this.saveLocal = saveLocal;
	}
}
