/*
 * Contract for one flow step: process2 may post messages and returns a result code.
 */
package app.flow.steps;

import android.content.Context;
import android.os.Handler;

import protocol.TransferConfig;

/**
 * 
 * 此类将账单中的每个功能分解成一系列步骤
 *
 */
public interface Step
{
	public int process2(Handler handler,TransferConfig config,Context mContext);
}
