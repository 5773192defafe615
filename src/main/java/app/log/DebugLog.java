/*
 * Writes Android debug or error log lines prefixed with the calling code's file name, line number
 * and method, but only while the static flag is true.
 */
package app.log;

import android.util.Log;

public final class DebugLog {
	/**
	 * Starts false, so both methods log nothing until a caller sets it.
	 */
	public static boolean enabled;
	static public void debug(String tag, String msg) {
		if (enabled) {
			// index 3 is the caller of this method
			StackTraceElement ste = Thread.currentThread().getStackTrace()[3];
			String info;
			info = ste.getFileName() + "(" + ste.getLineNumber() + ") " + ste.getMethodName();
			Log.d(tag, info +": "+msg);	
		}
	}
	
	static public void error(String tag, String msg) {
		if (enabled) {
			StackTraceElement ste = Thread.currentThread().getStackTrace()[3];
			String info;
			info = ste.getFileName() + "(" + ste.getLineNumber() + ") " + ste.getMethodName();
			Log.e(tag, info +": "+msg);	
		}
	}
}
