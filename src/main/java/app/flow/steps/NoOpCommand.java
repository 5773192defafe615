/*
 * Implements a step whose process2 ignores its handler, transfer config and context and returns 0
 * with no side effects.
 */
package app.flow.steps;

import android.content.Context;
import android.os.Handler;

import protocol.TransferConfig;

/**
 * 空操作
 */
public class NoOpCommand extends BaseStep implements Step {
	@Override
	public int process2(Handler uiHandler,
							  TransferConfig tc, Context context) {
		return 0;
	}

}
