/*
 * Sends a SOAP 1.1 request over HttpURLConnection and returns the text of one result element.
 * callWebService builds the envelope as a string, posts it with fixed timeouts and reads the whole
 * reply into memory. It then walks the reply with a pull parser until it finds the result tag. The
 * connection is closed in the finally block whether the call returns or throws.
 */
package com.jallalor.mds.sdk.obdproject.webservice;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class WebServiceUtils {
	public static int LAST_FLAG = 0;
	public static boolean isDotNet = true;
	public static final int SUCCESS_FLAG = 0;
	public static final int ERROR_FLAG = 1;
	private static final String TAG = "WebServiceUtils";
	private static int threadSize = 5;
	private static Exception exception;

	/**
	 * 调用 SOAP 1.1 web service（在调用线程中同步执行）：方法 methodName，参数 properties，
	 * 返回 methodName + "Result" 的文本；SOAP Fault 或 HTTP 错误时抛出异常
	 */
	public static String callWebService(String url, String nameSpace, String methodName, Map<String, String> properties) throws Exception {
		StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>");
		// Keys become element names as given and are not escaped; only values go through escape.
		// Parameter order follows the map's iteration order.
		body.append('<').append(methodName).append(" xmlns=\"").append(nameSpace).append("\">");
		for (Map.Entry<String, String> property : properties.entrySet()) {
			body.append('<').append(property.getKey()).append('>').append(escape(property.getValue()))
					.append("</").append(property.getKey()).append('>');
		}
		body.append("</").append(methodName).append("></soap:Body></soap:Envelope>");
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// Waits at most 15 s to connect and 30 s between reads; a timeout surfaces as an
			// exception from the calls below.
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			// Namespace and method name are joined with no separator, so namespace "urn:svc/" and
			// method "Login" give the quoted action "urn:svc/Login".
			connection.setRequestProperty("SOAPAction", "\"" + nameSpace + methodName + "\"");
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes(StandardCharsets.UTF_8));
			out.close();
			int code = connection.getResponseCode();
			// For status 400 and up the body comes from the error stream, which is where a SOAP
			// fault is delivered; a null stream ends the loop at once and leaves an empty reply.
			InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; in != null && (n = in.read(buffer)) != -1; ) {
				reply.write(buffer, 0, n);
			}
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(reply.toString("UTF-8")));
			String fault = null;
			// The first result element found returns immediately; a faultstring is only
			// remembered, so a fault that comes before a result still lets the result be returned.
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && (methodName + "Result").equals(parser.getName())) {
					return parser.nextText();
				}
				if (event == XmlPullParser.START_TAG && "faultstring".equals(parser.getName())) {
					fault = parser.nextText();
				}
			}
			// Reached only when no result element was found: with no fault, status 200 and method
			// Login, the message is "HTTP 200: no LoginResult".
			throw new Exception(fault != null ? fault : "HTTP " + code + ": no " + methodName + "Result");
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * Escapes &, < and > for element text, and escapes & first so the entities made by the other
	 * replacements are not escaped twice; null becomes an empty element.
	 */
	private static String escape(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
