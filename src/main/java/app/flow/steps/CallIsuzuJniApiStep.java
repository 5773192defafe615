/*
 * Builds one call string for a vendor library, installs that library first if one is named, and
 * stores the text result. process2 joins every parameter except path and name with commas, so
 * function f with values a and b becomes f(a,b). vendorCommand lets a subclass rewrite that text
 * before ThirdJni runs it.
 */
package app.flow.steps;

import android.content.Context;
import android.os.Handler;

import com.jallalor.mds.sdk.thirdapi.ThirdJni;
import com.jallalor.mds.sdk.xml.model.ParamInfo;

import java.io.File;
import java.util.List;
import java.util.Vector;

import app.landeren.FileUtils2;
import app.landeren.ProtocolParser;
import protocol.SessionMaps;
import protocol.TransferConfig;

/**
 * 调用厂商 JNI 接口（call_isuzu_jni_api）：经 ThirdJni 把 "function(参数,...)" 交给厂商库，
 * 结果放入 config 的 info，并以本步骤的 label 存入会话数据供后续步骤使用。
 * 参数 path/name 指定要装载的厂商库（相对诊断程序目录），parameter 取会话数据，其余取 value。
 */
public class CallIsuzuJniApiStep extends BaseStep implements Step
{
	/**
	 * Stored trimmed; a null name becomes empty, which gives a call such as (a,b).
	 */
	private String function = "";
	private List<ParamInfo> params;

	@Override
	public int process2(Handler handler, TransferConfig config, Context mContext)
	{
		String libPath = "";
		String libName = "";
		StringBuilder args = new StringBuilder();
		if (params != null)
		{
			for (ParamInfo param : params)
			{
				String value = param.getStrValue();
				// The library location keys are consumed here and never become call arguments.
				if ("path".equals(param.getStrKey()))
				{
					libPath = value;
					continue;
				}
				if ("name".equals(param.getStrKey()))
				{
					libName = value;
					continue;
				}
				if ("parameter".equals(param.getStrKey()))
				{
					// A parameter value names a session entry, and that entry, rendered as a
					// string, replaces it.
					value = ProtocolParser.vectorToString(SessionMaps.findSession(value));
				}
				if (args.length() > 0)
				{
					args.append(',');
				}
				// A null value still takes its comma slot as an empty argument, e.g. a, null, b
				// give a,,b.
				args.append(value == null ? "" : value);
			}
		}
		if (libName.length() > 0)
		{
			String dir = FileUtils2.canonicalPath(config.getTitle() + libPath);
			// A negative install result clears info and returns -1 without calling the function.
			if (ThirdJni.getInstance(mContext).installLibrary(dir + File.separator + libName) < 0)
			{
				config.setInfo("");
				return -1;
			}
		}
		String result = ThirdJni.callThirdJniFunction(vendorCommand(function + "(" + args + ")"));
		if (result == null)
		{
			result = "";
		}
		config.setInfo(result);
		// Session storage needs both the session map and a non-empty label; info is set either
		// way.
		if (SessionMaps.sessions != null && titleLeader != null && titleLeader.length() > 0)
		{
			Vector<Byte> bytes = new Vector<Byte>();
			for (byte b : result.getBytes())
			{
				bytes.add(b);
			}
			SessionMaps.sessions.put(titleLeader, bytes);
		}
		return 0;
	}

	/** The text handed to the vendor library. */
	protected String vendorCommand(String call)
	{
		return call;
	}

	public void setFunction(String function)
	{
		this.function = function != null ? function.trim() : "";
	}

	public void setParams(List params)
	{
		this.params = params;
	}
}
