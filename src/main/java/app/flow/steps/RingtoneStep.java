package app.flow.steps;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;

import protocol.TransferConfig;

public class RingtoneStep extends BaseStep implements Step
{
	private String sound = "";
	private String ringtoneType = "1";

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
	 * @param ringtoneType
	 *            the ringtoneType to set
	 */
	public void setRingtoneType(String ringtoneType)
	{
		this.ringtoneType = ringtoneType;
	}

	/**
	 * Plays the default notification sound; sound and ringtoneType do not affect it.
	 */
	public void playRingtone(Context mContext)
	{
		Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		Ringtone r = RingtoneManager.getRingtone(mContext, notification);
		r.play();
	}

	/**
	 * @param sound
	 *            the sound to set
	 */
	public void setSound(String sound)
	{
		this.sound = sound;
	}

}
