/*
 * Sends form-encoded HTTP requests through a shared OkHttp client and hands each outcome back on
 * the Android main thread. post builds a request with buildRequest, which adds the auth and client
 * headers and a form body from buildFormBody, then passes it to execute. execute enqueues the
 * request, and its OkHttp callback sorts each response into failure, token error, error or
 * success. Each notify method then posts the matching BaseOkHttpCallback call through the single
 * main-looper handler. The callback's mType decides whether the raw body string or a Gson-parsed
 * object is delivered.
 */
package http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParseException;
import com.jallalor.mds.sdk.okhttp.JbtOkHttp;
import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;
import com.jallalor.mds.sdk.okhttp.request.BaseOkHttpCallback;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.okhttp.utils.HttpUtils;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;

import config.AppConfig;

import app.melsanix.EncryptInterceptor;
import network.CommonParamInterceptor2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequester {
	/**
	 * Created lazily by getInstance; the public constructor can still build separate requesters
	 * around other clients.
	 */
	private static HttpRequester instance;

	/**
	 * Read only through getCharset, which buildFormBody checks before encoding each value.
	 */
	private String charset = "utf-8";//数据请求编码格式
	private OkHttpClient client;
	/**
	 * Bound to the main looper, so every callback posted through it runs on the UI thread rather
	 * than on OkHttp's worker threads.
	 */
	private Handler handler;

	public HttpRequester(OkHttpClient client) {
		this.client = client;
		handler = new Handler(Looper.getMainLooper());
	}

	/**
	 * The outer null test skips the lock once the instance exists. The inner test, inside the
	 * class lock, stops two threads that both saw null from each building a client.
	 */
	public static HttpRequester getInstance() {
		if (instance == null) {
			synchronized (HttpRequester.class) {
				if (instance == null) {
					instance = new HttpRequester(createClient());
				}
			}
		}
		return instance;
	}

	/**
	 * Both branches attach the same headers, and client-version is added only when a current
	 * version name is stored. GET encodes the map into the URL through HttpUtils, while POST sends
	 * it as a form body. A null method sets no URL, so OkHttp's build() throws.
	 */
	private Request buildRequest(String url, Map<String, String> paramsMap, HttpMethod method) {
		Request.Builder builder = new Request.Builder();
		if (method == HttpMethod.GET) {
			builder.addHeader("token", AppConfig.extraText2);
			builder.addHeader("client","android");
			if (ScanPhoneSpUtils.INSTANCE.getAppVersionNameCurrent() != null) {
				builder.addHeader("client-version", ScanPhoneSpUtils.INSTANCE.getAppVersionNameCurrent());
			}
			builder.url(HttpUtils.buildUrlFromParams(url, paramsMap)).get();
		} else if (method == HttpMethod.POST) {
			builder.addHeader("token", AppConfig.extraText2);
			builder.addHeader("client","android");
			if (ScanPhoneSpUtils.INSTANCE.getAppVersionNameCurrent() != null) {
				builder.addHeader("client-version", ScanPhoneSpUtils.INSTANCE.getAppVersionNameCurrent());
			}
			builder.url(url).post(buildFormBody(paramsMap));
		}
		return builder.build();
	}

	/**
	 * A null map yields an empty form body.
	 */
	private RequestBody buildFormBody(final Map<String, String> params) {
		final FormBody.Builder builder = new FormBody.Builder();
		if (params != null) {
			try {
				for (Map.Entry<String, String> entry : params.entrySet()) {
					if (entry.getValue() != null) {
						if (getCharset() != null) {
							URLEncoder.encode(entry.getValue().toString(), getCharset());
						} else {
							entry.getValue().toString();
						}
						// Adds only entries whose value is not null.
						builder.add(entry.getKey(), entry.getValue().toString());
					}
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return builder.build();
	}

	/**
	 * Each notify method wraps one callback call in a Runnable posted to the main handler, so code
	 * on the OkHttp thread never invokes the callback directly.
	 */
	private void notifyFailure(final BaseOkHttpCallback callback, final Request request, final IOException exception) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onRequestFailure(request, exception);
			}
		});
	}

	private void notifyTokenError(final BaseOkHttpCallback baseCallback, final Response httpResponse) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				baseCallback.onTokenError(httpResponse, httpResponse.code());
			}
		});
	}

	private void notifyError(final BaseOkHttpCallback callback, final Response response, final int errType, final Exception exception) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onError(response, errType, exception);
			}
		});
	}

	private void notifySuccess(final BaseOkHttpCallback callback, final Response response, final Object result) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onSuccess(response, result);
			}
		});
	}

	private void notifyStringSuccess(final BaseOkHttpCallback callback, final Response response, final String result) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onSuccess(response, result);
			}
		});
	}

	/**
	 * If onRequestBefore returns false, the request is never sent and no other callback method
	 * runs for it.
	 */
	private void execute(final Request request, final BaseOkHttpCallback baseCallback) {
		if (!baseCallback.onRequestBefore(request)) {
			return;
		}
		client.newCall(request).enqueue(new Callback() {

			@Override
			public void onFailure(Call call, IOException e) {
				//网络请求错误，
				notifyFailure(baseCallback, request, e);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// Runs directly on the OkHttp callback thread, before any result is posted, for
				// every response that arrives, whether successful or not.
				baseCallback.onRequestComplete(response);
				if (response.isSuccessful()) {
					String json;
					// A String-typed callback gets the body unparsed. Reading the body can still
					// throw IOException, which is reported as a request failure.
					if (baseCallback.mType == String.class) {
						try {
							json = response.body().string();
						} catch (IOException e) {
							notifyFailure(baseCallback, request, e);
							return;
						}
						notifyStringSuccess(baseCallback, response, json);
					} else {

						Object result;
						try {
							json = response.body().string();
							// A null parse result is not treated as an error; it still reaches
							// onSuccess as null.
							result = GsonUtils.fromJson(json, baseCallback.mType);
							if (result != null) {
								if (result instanceof BaseHttpRespond) {
									// A BaseHttpRespond whose result code equals "0012" goes to
									// onTokenError instead of onSuccess, even though the HTTP
									// status was successful.
									if ("0012".equals(((BaseHttpRespond) result).getResultcode())) {
										notifyTokenError(baseCallback, response);
									} else {
										notifySuccess(baseCallback, response, result);

									}
								} else {
									notifySuccess(baseCallback, response, result);

								}
							} else {
								notifySuccess(baseCallback, response, result);
							}
						} catch (JsonParseException e) {
							// Malformed JSON is reported to onError with the HTTP status as the
							// error type and a null exception.
							notifyError(baseCallback, response, response.code(), null);
						} catch (IOException e) {
							notifyFailure(baseCallback, request, e);
						}
					}

				} else {
					// The body is closed at once because non-2xx bodies are never read; the status
					// code stays available to the callbacks.
					response.close();
					// Statuses 401, 402 and 403 go to onTokenError. Any other non-2xx status, such
					// as 500, goes to onError with that code.
					if (response.code() == 402 || response.code() == 403 || response.code() == 401) {
						notifyTokenError(baseCallback, response);
					} else {
						notifyError(baseCallback, response, response.code(), null);
					}
				}
			}
		});
	}

	/**
	 * Read, write and connect timeouts share one value. Interceptors run in the order they are
	 * added, so CommonParamInterceptor2 sees each request before EncryptInterceptor.
	 */
	private static OkHttpClient createClient() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.readTimeout(JbtOkHttp.DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
		builder.writeTimeout(JbtOkHttp.DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
		builder.connectTimeout(JbtOkHttp.DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
		builder.addInterceptor(new CommonParamInterceptor2());
		builder.addInterceptor(new EncryptInterceptor());
		return builder.build();
	}

	public String getCharset() {
		return charset;
	}

	/**
	 * The only public way to send a request here. Results come back through callback on the main
	 * thread unless onRequestBefore vetoes the request.
	 */
	public void post(String url, Map<String, String> parames, BaseOkHttpCallback callback) {
		Request request = buildRequest(url, parames, HttpMethod.POST);
		execute(request, callback);
	}

	public enum HttpMethod {
		GET, POST
	}
}
