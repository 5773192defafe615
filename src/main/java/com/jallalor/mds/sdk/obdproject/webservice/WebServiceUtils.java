package com.jallalor.mds.sdk.obdproject.webservice;

/**
 * Shared static settings for web-service calls. The mutable public statics are seen by every
 * caller at once.
 */
public class WebServiceUtils {
	public static int LAST_FLAG = 0;
	public static boolean isDotNet = true;
	/**
	 * SUCCESS_FLAG and ERROR_FLAG are the two result flags; LAST_FLAG starts at SUCCESS_FLAG's
	 * value.
	 */
	public static final int SUCCESS_FLAG = 0;
	public static final int ERROR_FLAG = 1;
	private static final String TAG = "WebServiceUtils";
	private static int threadSize = 5;
	private static Exception exception;
}
