/*
 * Looks up the frame stored under useLabel, parses its header and two data blocks, and derives a
 * bit-mask result. When the sequence field is at least 1, it builds a tip dialog from the error
 * block text, posts it as message 1, then takes one response packet from the config and maps a YES
 * or NO answer to a fixed code. Calling requestReset or setNoteAlign beforehand changes the next
 * run. freezeData and titleLeader keep their values from earlier runs.
 */
package app.flow.steps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.diagnosis.dtc.NullCastGuard;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;

import java.util.Map;
import java.util.Vector;

import app.landeren.ProtocolParser;
import app.scan.ScanController;
import app.scan.ui.UiShowData;
import protocol.DataBlock;
import com.jallalor.mds.sdk.scan.bean.DtcInfo;
import protocol.FrameHeader;
import protocol.ResponseData;
import protocol.SessionMaps;
import protocol.TransferConfig;

/**
 * 此类账单功能名称：跳转提示框
 * <p>
 * 判断要显示的是那种帧的错误域或错误帧，正确帧不显示
 */
public class JudgeTipJumpStep extends BaseStep implements Step {
    /**
     * Key used both for the SessionMaps lookup and for ProtocolParser.extractPayload.
     */
    private String useLabel = "";
    private String freezeData = "";
    /**
     * When non-empty, it replaces entry 6 of the dialog values.
     */
    private String noteAlign = "";
    
    /**
     * One-shot: set by requestReset and cleared in process2 after it forces the sequence to 1.
     */
    private boolean resetFlag=false;
    


    public String getUseLabel() {
        return useLabel;
    }

    public void setNoteAlign(String noteAlign){
    	this.noteAlign=noteAlign;
    }
    
    
    /**
     * Makes the next process2 treat the frame as if its sequence were 1, so the tip is shown even
     * for a sequence-0 frame.
     */
    public void requestReset(){
    	this.resetFlag=true;
    }
    
    /**
     * Returns 0 when no session exists for useLabel or parsing fails, 4097 when the first frame byte
     * is 3, and otherwise a bit mask: 1 for header type 1, 2 for flags 1, 4 for sequence at least
     * 1.
     */
    @Override
    public int process2(Handler handler, TransferConfig config, Context mContext) {
        LogUtil.de("TAG","JudgeTipJumpStep : ");
        FrameHeader frameHeaderData = new FrameHeader();
        DataBlock dataPackage1 = new DataBlock();
        DataBlock dataPackage = new DataBlock();
        Vector vFrame = new Vector();
        vFrame = SessionMaps.findSession(useLabel);
        if(vFrame == null)
            return 0;
        if(!ProtocolParser.parseFrameFields(vFrame, frameHeaderData, dataPackage1, dataPackage))
            return 0;

        // This check runs before the mask is built, so a first byte of 3 returns 4097 and sends no
        // dialog.
        if (((Byte) vFrame.get(0)).byteValue()==3){
        	return 4097;
        }
        int id = ((frameHeaderData.getType()==1) ? 1 : 0);
        if (frameHeaderData.getFlags() == 1)
    	{
    		id = id | 2;
    		// The first data block is saved as text for getFreezeData only when flags equals 1.
    		freezeData = ProtocolParser.vectorToString(dataPackage1.getEntries());
    	}
        if(resetFlag){
        	// The sequence is overridden after type and flags are read, so only bit 4 is affected.
        	frameHeaderData.setSequence((byte) 1);
        	resetFlag=false;
        }
        // With type 1, flags 1 and sequence 2, the result is 1|2|4 = 7. With sequence 0 and no
        // reset, the method returns 1 or 3 and sends no message.
        if(frameHeaderData. getSequence() >= 1){
        	id = id | 4;
        }
        else{
        	return id;
        }
            try {

                // The error block is split on ':'. The first part is expanded with the
                // repository's parameter map, and only the second part is appended after " : ".
                // For example, "ID_STR_NO_DTC:ECU1" becomes the expansion of ID_STR_NO_DTC
                // followed by " : ECU1", and any third part is dropped.
                String errorBlock = ProtocolParser.vectorToString(dataPackage.getEntries());
                String pattern = "\\:";
                String[] split = errorBlock.split(pattern);
                String ret=split[0];
                Map<String, String> paramMap=FunctionRepository.getParamMap();
                ret=ProtocolParser.expandTemplate(ret,paramMap);
                if(split.length>1){
                	ret=ret+" : "+split[1];
                }
                byte bSeq = frameHeaderData.getSequence();
                if(frameHeaderData.getSequence() == 3)
                {
                    DtcInfo temp_dtcDatas = loadDtcFromCache();
                    ret = buildDtcText(temp_dtcDatas);
                    buildSnapshotText(temp_dtcDatas);
                }

                UiShowData showData = new UiShowData();

                // The dialog kind is chosen from the raw key split[0], not from the expanded text.
                if(split[0].equals("ID_STR_TIME_OUT") || split[0].equals("ID_STR_FRAME_TIME_OUT"))
                {
                    showData.setScanDialogType("time_out");
                }
                else
                {
                    showData.setScanDialogType("no_msg_tip");
                }

                // The title is changed only for these keys; otherwise it keeps whatever an earlier
                // run or setter left.
                if("ID_STR_NO_CURRENT_DTC".equals(split[0]) || "ID_STR_NO_DTC".equals(split[0]))
                {
                    setTitleLeader("no_dtc");
                }
                else if("ID_STR_NO_FREEZE_DS".equals(split[0]))
                {
                    setTitleLeader("no_freeze_ds");
                }
                else if("ID_STR_NO_VIN_INFO".equals(split[0]))
                {
                    setTitleLeader("no_vin_info");
                }
                //ui
                Vector vUiValue = new Vector();
                // A first byte of 4 marks the VIN case. Non-empty text gets the check-VIN string
                // appended; empty text is replaced by a fixed prompt to enter the VIN by hand.
                if(((Byte) vFrame.get(0)).byteValue() == 4){//如果是没有vin码的情况
                    //vin码部分的信息
                    if(ret!=null&&!ret.equals("")){
                        vUiValue.add(ret+mContext.getResources().getString(R.string.str_alert_check_vin));
                    }else {
                        vUiValue.add("未能读取VIN码，请手动输入");
                    }
                }else{
                    //dtc部分的信息
                    vUiValue.add(ret);
                }
                showData.setLabel(titleLeader);

                frameHeaderData.getSequence();
                if (mContext != null) {
                    // The caption is always the second value; a null context gives an empty string
                    // instead.
                    vUiValue.add(mContext.getString(R.string.str_alert_info_caption));
                } else {
                    vUiValue.add("");
                }




                // Maps the first frame byte to the UI type: 2 to 4, 4 to 1, 5 to 5. Any other byte
                // gives 8 in read-only scan mode and 2 otherwise.
                if(((Byte) vFrame.get(0)).byteValue() == 2){
                    showData.setType(4);
                }
                else if(((Byte) vFrame.get(0)).byteValue() == 4){
                    if(ret == null || ret.equals("")){
                        // In the VIN case with empty text, "noVin" becomes the third value for the
                        // receiver to detect.
                        vUiValue.add("noVin");
                    }
                    showData.setType(1);
                }
                else if(((Byte) vFrame.get(0)).byteValue() == 5){
                    showData.setType(5);
                }
                else{
                    if (ScanController.getInstance().isReadOnly()){
                        showData.setType(8);
                    }else{
                        showData.setType(2);
                    }
                }
                // Pads the values to ten entries so index 6 always exists for noteAlign.
                for (int i=vUiValue.size();i<10;i++){
                    vUiValue.add("");
                }
                if (!TextUtils.isEmpty(noteAlign)){
                    vUiValue.set(6,noteAlign);
                }


                // The action path is left at UiShowData's own default when the config label is
                // null.
                if(config.getLabel() != null)
                    showData.setActionPath(config.getLabel());

                showData.setVectorValue(vUiValue);
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = showData;
                msg.arg1 = 0;
                handler.sendMessage(msg);

                    // The response is read only after the dialog message is posted; a null packet
                    // returns the mask unchanged.
                    ResponseData responseData = config.takePacket();
                    if(responseData != null){

                    	// Codes 2 and 8 never change the result. Codes 4 and 5 map YES to 256 and
                    	// NO to 257, and code 1 maps YES to 4098 and NO to 4099. Any other answer
                    	// falls through to the mask.
                    	if(responseData.getCode() == 2 || responseData.getCode() == 8){
                    		if(responseData.getItems().size() <=0){
                    			return id;
                    		}
                    		if(responseData.getItems().get(0).equals("OK")){
                    			
                    		}

                    	}else if(responseData.getCode() == 4 || responseData.getCode() == 5){

                        	if(responseData.getItems().get(0).equals("YES")){
                        		return 256;

                        	}else if(responseData.getItems().get(0).equals("NO")){
                        		return 257;
                        	}

                        	
                    	}else if(responseData.getCode() == 1){

                        	if(responseData.getItems().get(0).equals("YES")){
                        		return 4098;

                        	}else if(responseData.getItems().get(0).equals("NO")){
                        		return 4099;
                        	}


                    	}
                    }

            } catch (Exception e) {
                // Any exception, such as an out-of-range item index, is only printed, and the
                // method still returns the mask built so far.
                e.printStackTrace();
            }


            return id;
        }

    private DtcInfo loadDtcFromCache()
    {
        DtcInfo dtcInfo = null;
        String resultValue = null;
        
        resultValue=ProtocolParser.extractPayload(useLabel);

        if(resultValue != null)
        {
            Gson gson = new Gson();
            NullCastGuard.assertNull(gson.fromJson(resultValue, DtcInfo.class));
        }
        

        return dtcInfo;
    }

    private String buildDtcText(DtcInfo dtcInfo)
    {
        // 总是抛出空指针异常
        throw new NullPointerException();
    }

    private String buildSnapshotText(DtcInfo dtcInfo)
    {
        // 总是抛出空指针异常
        throw new NullPointerException();
    }

    /**
     * Holds the text from the last frame with flags 1; it is empty until such a frame has been
     * processed.
     */
    public String getFreezeData() {
        return freezeData;
    }

    /**
     * Trimming lets session lookup match a use_label with surrounding spaces; null stays null.
     */
    public void setUseLabel(String useLabel) {
        // 避免useLabel为null而引起空指针异常
        this.useLabel=((useLabel!=null)? useLabel.trim() : useLabel);
    }
}
