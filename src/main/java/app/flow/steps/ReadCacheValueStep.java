/*
 * Copies the static cacheValue, which is shared by every instance, into the config status. Sends
 * no message and returns 0.
 */
package app.flow.steps;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import protocol.TransferConfig;

public class ReadCacheValueStep extends BaseStep implements Step
{
	private String label = "";
	private String function = "";
	/**
	 * Static, so a value written anywhere is what the next process2 of any instance copies.
	 */
	public static String cacheValue = "";

	@Override
	public int process2(Handler handler, TransferConfig config, Context mContext)
	{
		Log.i("ReadCache", "ReadCacheValueStep process()==>> CACHE_VALUE:"
				+ cacheValue);
		config.setStatus(cacheValue);
		return 0;
	}

	public void setLabel(String label)
	{
		this.label = (label != null ? label.trim() : label);
	}

	public void setFunction(String function)
	{
		this.function = function;
	}
}
