/*
 * Turns each ParamInfo in dtcList into a comma-joined row and posts the rows to the handler as
 * message 0. The same message carries dialogType, the title, six config fields, quitFunction and
 * undefinedText.
 */
package app.flow.steps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.jallalor.mds.sdk.xml.model.ParamInfo;

import java.util.List;
import java.util.Vector;

import app.scan.ui.UiShowData;
import protocol.TransferConfig;

//列表显示步骤设置
public class DtcListStep extends BaseStep implements Step
{
	private String quitFunction="";
	private List dtcList;
	private int dialogType;
	private String undefinedText="";
	
	@Override
	public int process2(Handler handler,TransferConfig config,Context mContext)
	{
		// setDtcList must be called before process2, or size() throws on the null list.
		List list=dtcList;
		int length=list.size();
		
		UiShowData uiShowData=new UiShowData();
		Vector vector=new Vector();
		// The UI type comes from dialogType, not from the inherited stepType as in the other
		// steps.
		uiShowData.setType(dialogType);
		uiShowData.setLabel(titleLeader);
		// Config values go into differently named UiShowData slots, such as payload into
		// activePath and device into titleLeader, so the receiver must read them by these slots.
		uiShowData.setActivePath(config.getPayload());
		uiShowData.setTitleLeader(config.getDevice());
		uiShowData.setFunctionID(config.getModel());
		uiShowData.setVehicle_info(config.getMode());
		uiShowData.setRealActionPath(config.getTitle());
		uiShowData.setCallFunctionID(config.getVersion());
		
		for (int i=0;i<length;i++){
			// Each row is "label,type,value"; a ParamInfo with label P0100, type 2 and value 5
			// gives "P0100,2,5".
			vector.add(((ParamInfo) list.get(i)).getStrLabel()+","+String.valueOf(((ParamInfo) list.get(i)).getNType())+","+((ParamInfo) list.get(i)).getStrValue());
		}
		uiShowData.setVectorValue(vector);
		uiShowData.setQuitFunction(quitFunction);//退出功能
		uiShowData.setUndefined(getUndefinedText());//未定义字符
		
		Message msg=Message.obtain();
		msg.what = 0;
		msg.obj = uiShowData;

        handler.sendMessage(msg);
		
        
        return 0;
	}

	public void setDialogType(int dialogType)
	{
		this.dialogType = dialogType;
	}

	public void setQuitFunction(String quitFunction)
	{
		this.quitFunction = quitFunction;
	}

	public void setDtcList(List dtcList)
	{
		this.dtcList = dtcList;
	}

	public String getUndefinedText()
	{
		return undefinedText;
	}

	public void setUndefinedText(String undefinedText)
	{
		this.undefinedText = undefinedText;
	}
	
}
