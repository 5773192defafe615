/*
 * Loads a native library named by the step's path and name parameters, then calls ThirdJni with
 * text built from a session's payload. The returned string is stored as the transfer config's
 * info. The session bytes are unwrapped with ProtocolParser.collectPayload and turned into a
 * String using the platform default charset.
 */
package app.flow.steps;

import android.content.Context;
import android.os.Handler;

import com.jallalor.mds.sdk.thirdapi.ThirdJni;
import com.jallalor.mds.sdk.xml.model.ParamInfo;

import protocol.SessionMaps;
import protocol.TransferConfig;
import app.landeren.FileUtils2;
import app.landeren.ProtocolParser;

import java.io.File;
import java.util.List;
import java.util.Vector;

/**
 * 第三方调用
 */

public class ThirdPartyCommand extends BaseStep implements Step {
	private String function = "";
	private List<ParamInfo> params;
	/**
	 * The library file is libPath joined to libName with the platform separator. If installLibrary
	 * returns a negative value, the third-party function is not called and "" is returned.
	 */
	private String callLibrary(Context context,String libPath,String libName,String params){	
		if(ThirdJni.getInstance(context).installLibrary(libPath+File.separator+libName)<0)
		{
			return "";
		}
		return ThirdJni.callThirdJniFunction(params);
	}
	//将vector类型中的数据转换为byte[]
	private byte[] toByteArray(Vector<Byte> buffer) {
		byte b[] = null;
		if (buffer != null) {
			Vector<Byte> vRemainBuff = new Vector<Byte>();
            boolean bRet = ProtocolParser.collectPayload(buffer,vRemainBuff);
			b = new byte[vRemainBuff.size()];
            if (bRet) {
                for (int i = 0; i < vRemainBuff.size(); i++) {
                    b[i] = vRemainBuff.get(i).byteValue();
                }
            }
        }
		return b;
	}
	@Override
	public int process2(Handler uiHandler, TransferConfig tc,
			Context context) {
		String libPath = "";
		String libName = "";
		String para = "";
		int size = params.size();
		// When a key appears more than once, the last value wins. A key that never appears leaves
		// its variable at "".
		for(int i = 0;i < size;i ++)
		{
			if("path".equals(params.get(i).getStrKey()))
			{
				libPath = params.get(i).getStrValue();
			}
			else if("name".equals(params.get(i).getStrKey()))
			{
				libName = params.get(i).getStrValue();
			}
			else if("parameter".equals(params.get(i).getStrKey()))
			{
				Vector<Byte> recvData = SessionMaps
						.findSession(params.get(i).getStrValue());
				byte[] originBytes = toByteArray(recvData);
				String vinStr = new String(originBytes);
				para = vinStr;
			}
		}
		// The library directory is tc.getTitle() followed by libPath, canonicalized before the
		// name is appended.
		tc.setInfo(callLibrary(context,FileUtils2.canonicalPath(tc.getTitle()
				+ libPath),libName,para));
		return 0;
	}
	public void setFunction(String value) {
		this.function = value != null ? value.trim() : value;
	}
	
	public void setParams(List value){
		this.params = value;
	}
}
