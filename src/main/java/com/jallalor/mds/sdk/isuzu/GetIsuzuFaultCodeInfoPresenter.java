/*
 * Requests detail for one fault code from the server and hands the outcome to a view.
 * getIsuzuFaultCodeInfo builds a form map from a fixed method name, the stored guid and five
 * vehicle and fault identifiers, then posts it through the request helper inherited from
 * BaseHttpRequester. The view gets the parsed bean only when its result equals "10000". A network
 * failure, any other result or any parse error reaches the view as null, while a token error is
 * left to the base callback.
 */
package com.jallalor.mds.sdk.isuzu;

import android.content.Context;

import com.jallalor.mds.sdk.base.BaseHttpRequester;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.okhttp.request.DialogOkhttpCallback;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 获取故障码详细信息
 */
public class GetIsuzuFaultCodeInfoPresenter extends BaseHttpRequester {

	/**
	 * Value of the "method" form field in every request this class sends.
	 */
	private static final String METHOD = "fault.code.get";
	/**
	 * Receives the outcome and supplies the activity that the request callback is built with.
	 */
	private IGetIsuzuFaultCodeInfoView mView;
	
	public GetIsuzuFaultCodeInfoPresenter (Context mContext, IGetIsuzuFaultCodeInfoView mView) {
		this.mContext = mContext;
		this.mView = mView;
	}
	
	/**
	 * 向服务器获取故障码详细信息
	 * 
	 * @param url：http请求地址
	 * @param brandCode：品牌代码
	 * @param vehicleCode：车型代码
	 * @param systemCode：系统代码
	 * @param modelCode：车系代码
	 * @param faultCode：故障码
	 */
	public void getIsuzuFaultCodeInfo (String url, String brandCode, String vehicleCode,String systemCode, String modelCode, String faultCode) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("method", METHOD);
		// The guid is read when the call is made, so each request carries the value stored at that
		// moment.
		map.put("guid", mSharedFileUtils.getGuid());
		map.put("brandCode", brandCode);
		map.put("vehicleCode", vehicleCode);
		map.put("systemCode", systemCode);
		map.put("modelCode", modelCode);
		map.put("faultCode", faultCode);
		// The callback is built from mView.getActivity(), so the view must be able to return its
		// activity when this method runs.
		mOkHttpRequest.post(url, map, new DialogOkhttpCallback<String>(mView.getActivity(), "") {
			
			@Override
			public void onRequestFailure(Request request, IOException e) {
				super.onRequestFailure(request, e);
				// After the base failure handling, null tells the view that no data came back.
				mView.showIsuzuFaultCodeInfo(null);
			}
			
			@Override
			public void onTokenError(Response response, int errorCode) {
				// Only delegates to the base class; the view is not called on this path.
				super.onTokenError(response, errorCode);
			}
			
			@Override
			public void onSuccess(Response response, String respond) {
				LogUtil.de("AAA", respond);
				try {
					GetIsuzuFaultCodeInfoBean bean = GsonUtils.fromJson(respond, GetIsuzuFaultCodeInfoBean.class);
					// A missing result or a null bean throws here, and the catch below turns that
					// into a null for the view.
					if(bean.getResult().equals("10000")) {
						mView.showIsuzuFaultCodeInfo(bean);
					}else {
						mView.showIsuzuFaultCodeInfo(null);
					}
				} catch (Exception e) {
					e.printStackTrace();
					mView.showIsuzuFaultCodeInfo(null);
				}
			}
		});
	}
	
}
