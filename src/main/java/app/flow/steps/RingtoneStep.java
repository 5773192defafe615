package app.flow.steps;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;

import protocol.TransferConfig;

public class RingtoneStep extends BaseStep implements Step
{
	private String voiceType = "";
	private String times = "1";

	/**
	 * Errors while playing are printed and ignored, so this step always returns 0.
	 */
	@Override
	public int process2(Handler handler, TransferConfig config, Context mContext)
	{
		try
		{
			playRingtone(mContext);
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		return 0;
	}

	/**
	 * @param times
	 *            the times to set
	 */
	public void setTimes(String times)
	{
		this.times = times;
	}

	/**
	 * Plays the default notification sound; voiceType and times do not affect it.
	 */
	public void playRingtone(Context mContext)
	{
		Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		Ringtone r = RingtoneManager.getRingtone(mContext, notification);
		r.play();
	}

	/**
	 * @param voiceType
	 *            the voiceType to set
	 */
	public void setVoiceType(String voiceType)
	{
		this.voiceType = voiceType;
	}

}
