/*
 * A no-op step: process2 posts nothing and always returns 0.
 */
package app.flow.steps;

import android.content.Context;
import android.os.Handler;

import protocol.TransferConfig;

public class EmptyStep extends BaseStep implements Step{

	@Override
	public int process2(Handler handler, TransferConfig config,
			Context mContext) {
		
		return 0;
	}

}
