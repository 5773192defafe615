/*
 * Declares the Retrofit interface the app uses to reach its backend. Each abstract suspend method
 * maps to one endpoint, and Retrofit builds an implementation that turns the arguments into query
 * strings, form fields or multipart parts and decodes the reply into an ApiResponse. Each method's
 * annotations pick one of three encodings: GET with @Query, form POST with @Field, or multipart
 * POST with @Part. The methods share no state with each other. Their only common input is the
 * signed-in user's id and token, which the caller either passes or lets appViewModel supply
 * through default arguments.
 */
package com.norleria.tuantuancar.app.network

import com.norleria.jetpackmvvm.base.appViewModel
import com.aliyun.aliyunFaceDemo.bean.FaceVerifyInfo
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.norleria.jetpackmvvm.model.ApiResponse
import com.norleria.jetpackmvvm.model.AppInfo
import com.norleria.jetpackmvvm.model.DeviceResponse
import com.norleria.jetpackmvvm.model.MemberInfo
import com.norleria.jetpackmvvm.model.PaymentAccount
import com.norleria.jetpackmvvm.model.UserInfoResponse
import com.norleria.tuantuancar.data.model.bean.AddressBean
import com.norleria.tuantuancar.data.model.bean.AliPayInfo
import com.norleria.tuantuancar.data.model.bean.AmountRecords
import com.norleria.tuantuancar.data.model.bean.BuyProductBean
import com.norleria.tuantuancar.data.model.bean.CarBrand
import com.norleria.tuantuancar.data.model.bean.CarEnableData
import com.norleria.tuantuancar.data.model.bean.CarInfo
import com.norleria.tuantuancar.data.model.bean.CarSeriesResponse
import com.norleria.tuantuancar.data.model.bean.CouponBean
import com.norleria.tuantuancar.data.model.bean.DriveCardResponse
import com.norleria.tuantuancar.data.model.bean.OrderBean
import com.norleria.tuantuancar.data.model.bean.PayOrder
import com.norleria.tuantuancar.data.model.bean.PayOrderDetail
import com.norleria.tuantuancar.data.model.bean.PriceResponse
import com.norleria.tuantuancar.data.model.bean.PromotionBean
import com.norleria.tuantuancar.data.model.bean.PromotionOrders
import com.norleria.tuantuancar.data.model.bean.PromotionUserInfo
import com.norleria.tuantuancar.data.model.bean.ProvinceBean
import com.norleria.tuantuancar.data.model.bean.PushSwitch
import com.norleria.tuantuancar.data.model.bean.Report2Response
import com.norleria.tuantuancar.data.model.bean.ReportHisBean
import com.norleria.tuantuancar.data.model.bean.ShareRoleConfigBean
import com.norleria.tuantuancar.data.model.bean.SmsCode
import com.norleria.tuantuancar.data.model.bean.SubAccountBean
import com.norleria.tuantuancar.data.model.bean.WechatPayBean
import com.norleria.tuantuancar.data.model.bean.WeiBaoProductBean
import com.norleria.tuantuancar.data.model.bean.WeibaoCarInfo
import com.norleria.tuantuancar.data.model.bean.WithDrawOrders

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Every call is a suspend function, so callers must run it inside a coroutine. Each endpoint
 * answers with an ApiResponse envelope, and the type argument is the decoded payload. Many methods
 * take the user id and access token as default arguments read from appViewModel. Kotlin works
 * these out at each call, on the caller's side, so they pick up whichever user is signed in at
 * that moment, not the one present when the service was built.
 */
interface ApiService {
    //定义 suspend 挂起函数, 否则无法在协程中调用函数

    @GET("account/send_login_sms_code")
    suspend fun sendLoginSmsCode(@Query("mobile") mobile: String): ApiResponse<SmsCode>

    // 用户登录 验证码登录
    @GET("account/login_by_sms_code")
    suspend fun loginBySmsCode(
        @Query("mobile") username: String,
        @Query("code") code: String,
        @Query("shared_user_id") shared_user_id: String?
    ): ApiResponse<UserInfoResponse>

    /**
     * Takes the id and token explicitly with no defaults, so the caller decides which session is
     * read. The reply has the same UserInfoResponse payload type as loginBySmsCode.
     */
    @GET("account/get_user_info")
    suspend fun getUserInfo(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String
    ): ApiResponse<UserInfoResponse>

    /**
     * Sends the new mobile and the code as query parameters next to explicit credentials. The
     * reply decodes into the same UserInfoResponse type as the login calls.
     */
    @GET("account/change_mobile")
    suspend fun changeMobile(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String,
        @Query("mobile") mobile: String,
        @Query("code") code: String
    ): ApiResponse<UserInfoResponse>

    /**
     * Form-encoded POST with a single field, so the token travels in the body rather than the URL.
     * Unlike most account calls, no user id or access token is sent.
     */
    @FormUrlEncoded
    @POST("account/get_uinfo_by_umeng_token")
    suspend fun getUinfoByUmengToken(
        @Field("token") token: String,
    ): ApiResponse<UserInfoResponse>

    @Multipart
    @POST("files/get_vin_by_vehicle_license")
    suspend fun getVinByVehicleLicense(
        @Part file: MultipartBody.Part,
        @Part("user_id") user_id: RequestBody,
        @Part("access_token") access_token: RequestBody,
    ): ApiResponse<DriveCardResponse>

    // 上传行驶证
    @Multipart
    @POST("files/upload_vehicle_license")
    suspend fun uploadVehicleLicense(
        @Part img_data: MultipartBody.Part,
        @Part("file_name") file_name: RequestBody,
        @Part("user_id") user_id: RequestBody,
        @Part("access_token") access_token: RequestBody,
    ): ApiResponse<WeibaoCarInfo>

    /**
     * 车辆信息
     */
    @GET("vehicle/get_brands")
    suspend fun getCarBrands(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String
    ): ApiResponse<CarBrand>

    /**
     * Takes the same parameters and returns the same CarBrand payload as getCarBrands; only the
     * endpoint path differs, so either can feed code that expects a CarBrand.
     */
    @GET("vehicle/get_mixed_brands")
    suspend fun getMixedBrands(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String
    ): ApiResponse<CarBrand>

    /**
     * 用户账户信息
     */
    // 注销账号
    @GET("account/delete_user")
    suspend fun deleteUser(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String,
        @Query("mobile") mobile: String?,
        @Query("code") code: String?
    ): ApiResponse<Any>

    // 注销账号验证码
    @GET("account/send_delete_user_sms_code")
    suspend fun sendDeleteUserSmsCode(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String,
        @Query("mobile") mobile: String?,
    ): ApiResponse<Any>

    // 修改账号验证码
    @GET("account/send_change_mobile_sms_code")
    suspend fun sendChangeMobileSmsCode(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String,
        @Query("mobile") mobile: String
    ): ApiResponse<SmsCode>

    // 上传一张图像，用于保存的文件
    @Multipart
    @POST("account/upload_image")
    suspend fun uploadImage(
        @Part file: MultipartBody.Part,
        @Part("file_name") file_name: RequestBody,
        @Part("ordernumber") ordernumber: RequestBody,
        @Part("user_id") user_id: RequestBody,
        @Part("access_token") access_token: RequestBody
    ): ApiResponse<Any>

    // 获取省份下的地级市列表
    @GET("account/get_province_cities")
    suspend fun getProvinceCities(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String
    ): ApiResponse<List<ProvinceBean>>

    /**
     * The id and token are nullable but have no defaults, so the caller must pass them, and a null
     * value drops that parameter from the URL. The payload type is nullable, so the envelope may
     * decode with no PromotionBean at all.
     */
    @GET("member/get_promotion_info")
    suspend fun getPromotionInfo(
        @Query("user_id") user_id: String?,
        @Query("access_token") access_token: String?,
    ): ApiResponse<PromotionBean?>

    /**
     * A null value leaves out its query parameter. If appViewModel yields null at call time, the
     * request goes out without user_id or access_token instead of failing locally.
     */
    @GET("member/get_promotion_list")
    suspend fun getPromotionList(
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<List<PromotionUserInfo>>

    /**
     * Declares a java.util.ArrayList rather than a Kotlin List, so callers receive a list type
     * they can change in place.
     */
    @GET("account/get_sub_accounts")
    suspend fun getSubAccounts(
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<ArrayList<SubAccountBean>>

    /**
     * Sends the dealer value as a plain query parameter next to explicit credentials. The payload
     * is typed Any, so no bean class is named for it.
     */
    @GET("account/update_dealer")
    suspend fun updateDealer(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String,
        @Query("dealer") dealer: String
    ): ApiResponse<Any>

    /**
     * Multipart OCR upload shaped like getVinByVehicleLicense, but the payload is typed Any, so
     * the caller must inspect the decoded value itself.
     */
    @Multipart
    @POST("files/get_sn_by_ocr")
    suspend fun getSnByOcr(
        @Part file: MultipartBody.Part,
        @Part("user_id") user_id: RequestBody,
        @Part("access_token") access_token: RequestBody
    ): ApiResponse<Any>

    /**
     * Takes explicit credentials. MemberInfo comes from the shared jetpackmvvm model package, not
     * the app's own bean package.
     */
    @GET("member/get_member_info")
    suspend fun getMemberInfo(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String
    ): ApiResponse<MemberInfo>

    /**
     * Looks up a single address by user_address_id and returns one AddressBean; getAddress returns
     * a list instead.
     */
    @GET("account/get_address_by_id")
    suspend fun getAddressById(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String,
        @Query("user_address_id") user_address_id: String
    ): ApiResponse<AddressBean>

    /**
     * is_default defaults to 0 and, as a non-null Int, is always sent. For example, getAddress(id,
     * token) puts is_default=0 in the query.
     */
    @GET("account/get_address")
    suspend fun getAddress(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String,
        @Query("is_default") is_default: Int = 0
    ): ApiResponse<List<AddressBean>>

    /**
     * Unlike most calls, idx comes first, before user_id and access_token, so callers passing
     * arguments by position must keep that order.
     */
    @GET("account/delete_address")
    suspend fun deleteAddress(
        @Query("idx") idx: String,
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String
    ): ApiResponse<Any>

    /**
     * Form POST whose ten fields are all non-null Strings or an Int, so Retrofit sends every one
     * of them, including empty strings. It carries the same fields as insertAddress plus idx at
     * the front.
     */
    @FormUrlEncoded
    @POST("account/update_address")
    suspend fun updateAddress(
        @Field("idx") idx: String,
        @Field("user_id") user_id: String,
        @Field("access_token") access_token: String,
        @Field("name") name: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("area") area: String,
        @Field("address") address: String,
        @Field("mobile") mobile: String,
        @Field("is_default") is_default: Int
    ): ApiResponse<Any>

    /**
     * Same fields as updateAddress minus idx, in the same order after user_id and access_token.
     * is_default is an Int and is always sent.
     */
    @FormUrlEncoded
    @POST("account/insert_address")
    suspend fun insertAddress(
        @Field("user_id") user_id: String,
        @Field("access_token") access_token: String,
        @Field("name") name: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("area") area: String,
        @Field("address") address: String,
        @Field("mobile") mobile: String,
        @Field("is_default") is_default: Int
    ): ApiResponse<Any>

    /**
     * Takes explicit credentials and returns an AppInfo envelope. Unlike uploadPlate and
     * getCarSeries, it sends no app_version, so the server gets no local version from this call.
     */
    @GET("account/get_latest_app_version")
    suspend fun getLatestAppVersion(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String
    ): ApiResponse<AppInfo>

    /**
     * Multipart like the other uploads, but file_name is the last part here rather than following
     * the file as in uploadVehicleLicense and uploadImage. Parts are matched by annotation name,
     * so the order only affects callers passing arguments by position.
     */
    @Multipart
    @POST("account/upload_avatar")
    suspend fun uploadAvatar(
        @Part file: MultipartBody.Part,
        @Part("user_id") user_id: RequestBody,
        @Part("access_token") access_token: RequestBody,
        @Part("file_name") file_name: RequestBody,
    ): ApiResponse<Any>

    /**
     * Form POST whose five fields are all non-null Strings, so each one is sent even when it is
     * empty.
     */
    @FormUrlEncoded
    @POST("account/add_feedback")
    suspend fun addFeedback(
        @Field("user_id") user_id: String,
        @Field("access_token") access_token: String,
        @Field("category") category: String,
        @Field("feedback") feedback: String,
        @Field("mobile") mobile: String,
    ): ApiResponse<Any>


    // region 卡券商城相关接口
    @GET("member/get_products")
    suspend fun getProducts(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String,
        @Query("with_device") with_device: Int
    ): ApiResponse<MutableList<BuyProductBean>>

    /**
     * GET that creates an order. coupon_id is a non-null String and product_id an Int, both always
     * sent, while user_address_id is nullable and is dropped from the URL when null.
     */
    @GET("member/create_order")
    suspend fun createMemberOrder(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String,
        @Query("coupon_id") coupon_id: String,
        @Query("product_id") product_id: Int,
        @Query("user_address_id") user_address_id: String?
    ): ApiResponse<OrderBean>

    /**
     * Identifies the order only by ordernumber, and the payload is typed Any.
     */
    @GET("member/activate_order")
    suspend fun activateOrder(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String,
        @Query("ordernumber") ordernumber: String
    ): ApiResponse<Any>

    /**
     * Keyed by member_order_id, not by ordernumber as activateOrder is, so callers must keep the
     * two identifiers apart.
     */
    @GET("member/get_member_order_detail")
    suspend fun getMemberOrderDetail(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String,
        @Query("member_order_id") member_order_id: String
    ): ApiResponse<PayOrderDetail>

    /**
     * Sits under the payment path although it lists member orders. It has no paging parameters, so
     * the whole list arrives in one reply.
     */
    @GET("payment/get_member_order_list")
    suspend fun getMemberOrderList(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String
    ): ApiResponse<List<PayOrder>>
    // endregion

    // region 查询vin相关接口

    @GET("report/get_device_detection_report")
    suspend fun getDeviceDetectionReport(@Query("ordernumber") ordernumber: String): ApiResponse<Report2Response>

    /**
     * Like getDeviceDetectionReport, it takes only ordernumber with no user id or token, and both
     * decode into Report2Response.
     */
    @GET("report/get_basic_detection_report")
    suspend fun getBasicDetectionReport(@Query("ordernumber") ordernumber: String): ApiResponse<Report2Response>

    /**
     * Takes only msg_id and sends no user credentials.
     */
    @GET("report/update_push_record_click")
    suspend fun updatePushRecordClick(@Query("msg_id") msg_id: String): ApiResponse<Any>

    /**
     * Takes only ordernumber, and the reply payload is typed Any.
     */
    @GET("report/get_report_red_judge")
    suspend fun getReportRedJudge(@Query("ordernumber") ordernumber: String): ApiResponse<Any>

    /**
     * Pages by id bounds. min_id and max_id are nullable and left out when null, so passing null
     * for both sends neither bound, while created_month and size are always sent. sub_user_id is
     * also omitted when null.
     */
    @GET("report/get_report_list")
    suspend fun getReportList(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String,
        @Query("report_type") report_type: Int,
        @Query("min_id") min_id: Int?,
        @Query("max_id") max_id: Int?,
        @Query("created_month") created_month: String,
        @Query("size") size: Int,
        @Query("sub_user_id") sub_user_id: String?
    ): ApiResponse<List<ReportHisBean>>

    /**
     * jbt_path and model_name are nullable and dropped from the URL when null, while the id and
     * token are required non-null Strings.
     */
    @GET("vehicle/record_invalid_jbt_path")
    suspend fun recordInvalidJbtPath(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String,
        @Query("jbt_path") jbt_path: String?,
        @Query("model_name") model_name: String?
    ): ApiResponse<Any>

    /**
     * page defaults to 1 and size to 50, so a call with only the three required filters asks for
     * page=1&size=50. list_all is passed as a String, not a Boolean.
     */
    @GET("payment/get_coupon_list")
    suspend fun getCouponList(
        @Query("order_type") order_type: String,
        @Query("report_type") report_type: String,
        @Query("list_all") list_all: String,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 50,
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<List<CouponBean>>

    /**
     * Takes only the defaulted credentials, so calling getPaymentAccount() with no arguments reads
     * the current session.
     */
    @GET("payment/get_payment_account")
    suspend fun getPaymentAccount(
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<PaymentAccount>

    /**
     * Takes explicit credentials and returns a single PriceResponse rather than a list.
     */
    @GET("report/get_prices")
    suspend fun getPrices(
        @Query("user_id") user_id: String,
        @Query("access_token") access_token: String
    ): ApiResponse<PriceResponse>

    /**
     * ordernumber and category are required and come first, with the session values following as
     * defaults, so a call may pass just these two.
     */
    @GET("payment/create_wechat_order")
    suspend fun getWechatPayInfo(
        @Query("ordernumber") ordernumber: String,
        @Query("category") category: String,
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<WechatPayBean>

    /**
     * With the paging defaults, a null min_id or max_id is omitted, while created_month "" is
     * still sent as a parameter and size defaults to 20. size comes after the credentials, so
     * changing it while keeping the other defaults needs a named argument.
     */
    @GET("payment/get_withdraw_order_list")
    suspend fun getWithdrawHis(
        @Query("min_id") min_id: Int? = null,
        @Query("max_id") max_id: Int? = null,
        @Query("created_month") created_month: String = "",
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
        @Query("size") size: Int? = 20
    ): ApiResponse<List<WithDrawOrders>>

    /**
     * Decodes the payload into FaceVerifyInfo from the face verification bean package rather than
     * into an app bean.
     */
    @GET("account/get_user_face_verify_info")
    suspend fun queryAuthIden(
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<FaceVerifyInfo>

    /**
     * amount is a nullable Float sent in its string form, so 12.5f becomes amount=12.5 and null
     * drops the parameter. pay_type defaults to "app".
     */
    @GET("payment/alipay_recharge_order")
    suspend fun rechargeUseAlipay(
        @Query("amount") amount: Float?,
        @Query("pay_type") pay_type: String = "app",
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<AliPayInfo>

    /**
     * Handles amount the same way as rechargeUseAlipay but sends no pay_type. It decodes into
     * WechatPayBean, like getWechatPayInfo.
     */
    @GET("payment/wechat_recharge_order")
    suspend fun rechargeUseWechat(
        @Query("amount") amount: Float?,
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<WechatPayBean>

    /**
     * The path starts with a slash, so Retrofit resolves it from the host root instead of
     * appending it to the base URL's path as it does for the relative paths. size defaults to 100.
     */
    @GET("/report/search_report_list")
    suspend fun searchReport(
        @Query("keyword") keyword: String,
        @Query("report_type") report_type: String,
        @Query("size") size: Int = 100,
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<List<ReportHisBean>>

    // 设置默认设备
    @GET("account/set_default_device")
    suspend fun setDeviceDefault(
        @Query("sn") sn: String,
        @Query("device_type") device_type: String = "",
        @Query("user_id") user_id: String = appViewModel.userId,
        @Query("access_token") access_token: String = appViewModel.accessToken,
    ): ApiResponse<Any>

    /**
     * channel is nullable and defaults to a fixed string; passing null explicitly drops it from
     * the query.
     */
    @GET("account/share_success_callback")
    suspend fun shareCallback(
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
        @Query("channel") channel: String? = "whchat",
    ): ApiResponse<Any>

    /**
     * push_enabled is a required Int, and the reply decodes into PushSwitch.
     */
    @GET("account/update_push_enabled")
    suspend fun switchPersonalPush(
        @Query("push_enabled") push_enabled: Int,
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<PushSwitch>

    @Multipart
    @POST("files/get_nameplate_by_ocr")
    suspend fun uploadPlate(
        @Part file: MultipartBody.Part,
        @Part("user_id") user_id: RequestBody,
        @Part("access_token") access_token: RequestBody,
        @Query("app_type") app_type: String? = "1",
        @Query("app_version") app_version: String? = AppUtils.getAppVersionCode().toString(),
    ): ApiResponse<CarInfo>

    /**
     * amount and alipay_account are both nullable and each is dropped when null. amount is
     * rendered as text the same way as in the recharge calls.
     */
    @GET("payment/withdraw_to_alipay_account")
    suspend fun withdraw2Alipay(
        @Query("amount") amount: Float?,
        @Query("alipay_account") alipay_account: String?,
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<Any>

    /**
     * The payload is a bare Float rather than a bean.
     */
    @GET("payment/get_withdraw_success_amount")
    suspend fun withdrawSuccessAmount(
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<Float>

    // 绑定设备
    @GET("account/bind_device")
    suspend fun addDevice(
        @Query("sn") sn: String,
        @Query("is_default") is_default: String,
        @Query("device_type") device_type: String = "",
        @Query("user_id") user_id: String = appViewModel.userId,
        @Query("access_token") access_token: String = appViewModel.accessToken,
    ): ApiResponse<Any>

    /**
     * Defaults fill in the client description at each call: client_type is "Android", version_num
     * is the app's version code as text, and phone_mf comes from DeviceUtils.getManufacturer().
     * Only device_token must be given.
     */
    @GET("report/add_user_device_token")
    suspend fun bindDeviceToken(
        @Query("device_token") device_token: String,
        @Query("client_type") client_type: String = "Android",
        @Query("version_num") version_num: String = AppUtils.getAppVersionCode().toString(),
        @Query("phone_mf") phone_mf: String = DeviceUtils.getManufacturer(),
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<Any>

    /**
     * Three required names identify the model, and the reply decodes into CarEnableData.
     */
    @GET("vehicle/get_vehicle_model_tips")
    suspend fun checkCarEnable(
        @Query("brand_name") brand_name: String,
        @Query("series_name") series_name: String,
        @Query("model_name") model_name: String,
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<CarEnableData>

    /**
     * Nine required String parameters come before the session defaults, so all nine are always
     * sent and only the credentials can be left to defaults.
     */
    @GET("report/create_vehicle_record_report")
    suspend fun createNtnceReport(
        @Query("vin") vin: String,
        @Query("vehicle_license_url") vehicle_license_url: String,
        @Query("report_type") report_type: String,
        @Query("source") source: String,
        @Query("brand_name") brand_name: String,
        @Query("brand_icon") brand_icon: String,
        @Query("series_name") series_name: String,
        @Query("model_name") model_name: String,
        @Query("license_plate") license_plate: String,
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<ReportHisBean>

    /**
     * Only vin is required. Every other vehicle field defaults to an empty string, which is still
     * sent, whereas passing null explicitly leaves that parameter out. A call with vin alone
     * therefore sends vin, eleven empty vehicle fields and the session values.
     */
    @GET("report/create_vehicle_appraisement_report")
    suspend fun createPriceQueryOrder(
        @Query("vin") vin: String,
        @Query("brand_name") brand_name: String? = "",
        @Query("series_name") series_name: String? = "",
        @Query("model_name") model_name: String? = "",
        @Query("year") year: String? = "",
        @Query("mileage") mileage: String? = "",
        @Query("vehicle_usage") vehicle_usage: String? = "",
        @Query("city") city: String? = "",
        @Query("register_date") register_date: String? = "",
        @Query("register_type") register_type: String? = "",
        @Query("color") color: String? = "",
        @Query("transfer_count") transfer_count: String? = "",
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<ReportHisBean>

    /**
     * Returns a ReportHisBean like createNtnceReport, but needs only vin and the three model
     * names.
     */
    @GET("report/create_vehicle_get_vin_report")
    suspend fun createVinReport(
        @Query("vin") vin: String,
        @Query("brand_name") brand_name: String,
        @Query("series_name") series_name: String,
        @Query("model_name") model_name: String,
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<ReportHisBean>

    // 解绑定设备
    @GET("account/unbind_device")
    suspend fun deleteDevice(
        @Query("sn") sn: String,
        @Query("device_type") device_type: String = "",
        @Query("user_id") user_id: String = appViewModel.userId,
        @Query("access_token") access_token: String = appViewModel.accessToken
    ): ApiResponse<Any>

    /**
     * Uses the same paging defaults as getWithdrawHis, but size comes before the credentials here,
     * so the positional order differs between the two.
     */
    @GET("payment/get_user_amount_records")
    suspend fun getAmountRecords(
        @Query("min_id") min_id: Int? = null,
        @Query("max_id") max_id: Int? = null,
        @Query("created_month") created_month: String = "",
        @Query("size") size: Int? = 20,
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<List<AmountRecords>>

    /**
     * Its parameters and defaults match getAmountRecords exactly; only the path and the
     * PromotionOrders element type differ.
     */
    @GET("payment/get_promotion_order_list")
    suspend fun getPromotionOrders(
        @Query("min_id") min_id: Int? = null,
        @Query("max_id") max_id: Int? = null,
        @Query("created_month") created_month: String = "",
        @Query("size") size: Int? = 20,
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<List<PromotionOrders>>

    /**
     * Takes the same inputs as getWechatPayInfo, but the payload is typed Any rather than a
     * payment bean.
     */
    @GET("payment/create_amount_order")
    suspend fun getAccountPayInfo(
        @Query("ordernumber") ordernumber: String,
        @Query("category") category: String,
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<Any>

    /**
     * amount is a non-null Double and is always sent, while product_id is nullable and dropped
     * when null. pay_type defaults to "app".
     */
    @GET("payment/create_alipay_order")
    suspend fun getAlipayInfo(
        @Query("ordernumber") ordernumber: String,
        @Query("category") category: String,
        @Query("subject") subject: String,
        @Query("amount") amount: Double,
        @Query("product_id") product_id: String?,
        @Query("pay_type") pay_type: String? = "app",
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<AliPayInfo>

    /**
     * A GET that carries seventeen report fields in the query string. The key for registerDate is
     * written "RegisterDate", capitalised unlike the others, and that wire name is what the
     * request sends. The credentials are non-null Strings here, and app_type defaults to
     * "android".
     */
    @GET("report/create_basic_detection_report")
    suspend fun getBasicReportOrder(
        @Query("vin") vin: String?,
        @Query("mileage") mileage: String,
        @Query("vehicle_usage") vehicle_usage: String,
        @Query("is_first_owner") is_first_owner: String,
        @Query("is_commerial_vehicle") is_commerial_vehicle: String,
        @Query("purchase_date") purchase_date: String,
        @Query("brand") brand: String,
        @Query("model") model: String,
        @Query("manufacture_date") manufacture_date: String,
        @Query("motor_model") motor_model: String,
        @Query("voltage") voltage: String,
        @Query("power") power: String,
        @Query("brand_name") brand_name: String?,
        @Query("series_name") series_name: String?,
        @Query("model_name") model_name: String?,
        @Query("RegisterDate") registerDate: String?,
        @Query("image_url") image_url: String?,
        @Query("app_type") app_type: String? = "android",
        @Query("user_id") user_id: String = appViewModel.userId,
        @Query("access_token") access_token: String = appViewModel.accessToken,
    ): ApiResponse<OrderBean>

    /**
     * Looks up a vehicle by vin only and decodes into WeibaoCarInfo, the same type
     * uploadVehicleLicense returns.
     */
    @GET("vehicle/search_vehicle_by_vin")
    suspend fun getCarInfoByVin(
        @Query("vin") vin: String,
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<WeibaoCarInfo>

    /**
     * Only brand_name is required. series_name and model_name default to empty strings that are
     * still sent, and app_type and app_version are filled in per call the same way as in
     * uploadPlate.
     */
    @GET("vehicle/choose_series")
    suspend fun getCarSeries(
        @Query("brand_name") brand_name: String,
        @Query("series_name") series_name: String? = "",
        @Query("model_name") model_name: String? = "",
        @Query("app_type") app_type: String? = "1",
        @Query("app_version") app_version: String? = AppUtils.getAppVersionCode().toString(),
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<List<CarSeriesResponse>>

    /**
     * Same lookup shape as getCarSeries plus a non-null year that defaults to an empty string. It
     * sends no app_type or app_version.
     */
    @GET("vehicle/get_mixed_series")
    suspend fun getCarSeriesWithOil(
        @Query("brand_name") brand_name: String,
        @Query("series_name") series_name: String? = "",
        @Query("model_name") model_name: String? = "",
        @Query("year") year: String = "",
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<List<CarSeriesResponse>>

    /**
     * device_type defaults to an empty string, and the credentials are non-null Strings. Each list
     * item decodes into DeviceResponse from the shared model package.
     */
    @GET("account/get_device_list")
    suspend fun getDeviceData(
        @Query("device_type") device_type: String = "",
        @Query("user_id") user_id: String = appViewModel.userId,
        @Query("access_token") access_token: String = appViewModel.accessToken
    ): ApiResponse<List<DeviceResponse>>

    /**
     * Form POST, so its twenty-four fields travel in the body rather than the URL. recalculate
     * defaults to 1 and is_latest_jbt_path to 0; both are nullable, so passing null drops them. It
     * shares the "RegisterDate" key with getBasicReportOrder and adds capacity, vehicle_model,
     * jbt_data and jbt_path.
     */
    @FormUrlEncoded
    @POST("report/create_device_detection_report")
    suspend fun getDiagnosisReportOrder(
        @Field("vin") vin: String?,
        @Field("mileage") mileage: String,
        @Field("is_first_owner") is_first_owner: String,
        @Field("is_commerial_vehicle") is_commerial_vehicle: String,
        @Field("device_id") device_id: String,
        @Field("vehicle_model") vehicle_model: String,
        @Field("jbt_data") jbt_data: String,
        @Field("model") model: String,
        @Field("manufacture_date") manufacture_date: String,
        @Field("purchase_date") purchase_date: String,
        @Field("motor_model") motor_model: String,
        @Field("voltage") voltage: String,
        @Field("capacity") capacity: String,
        @Field("power") power: String,
        @Field("brand_name") brand_name: String?,
        @Field("series_name") series_name: String?,
        @Field("model_name") model_name: String?,
        @Field("RegisterDate") registerDate: String?,
        @Field("image_url") image_url: String?,
        @Field("jbt_path") jbt_path: String?,
        @Field("recalculate") recalculate: Int? = 1,
        @Field("is_latest_jbt_path") is_latest_jbt_path: Int? = 0,
        @Field("user_id") user_id: String = appViewModel.userId,
        @Field("access_token") access_token: String = appViewModel.accessToken,
    ): ApiResponse<OrderBean>

    /**
     * The payload is a bare Int, and only the session defaults are sent.
     */
    @GET("report/get_report_remind")
    suspend fun getNewReport(
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<Int>

    /**
     * Form-encoded like the device detection request. Nullable fields that are null are left out
     * of the body. user_id and access_token are non-null Strings taken from appViewModel per
     * call.
     */
    @FormUrlEncoded
    @POST("report/create_chassis_detection_report")
    suspend fun getRobotReportOrder(
        @Field("vin") vin: String?,
        @Field("mileage") mileage: String,
        @Field("device_id") device_id: String,
        @Field("brand_name") brand_name: String?,
        @Field("series_name") series_name: String?,
        @Field("model_name") model_name: String?,
        @Field("image_url") image_url: String?,
        @Field("user_id") user_id: String = appViewModel.userId,
        @Field("access_token") access_token: String = appViewModel.accessToken,
    ): ApiResponse<OrderBean>

    /**
     * Takes only the session defaults, and the reply decodes into ShareRoleConfigBean.
     */
    @GET("account/get_share_config")
    suspend fun getShareRoleConfig(
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken
    ): ApiResponse<ShareRoleConfigBean>

    /**
     * Three required filters come before the session defaults, and the reply is a single
     * WeiBaoProductBean rather than a list.
     */
    @GET("report/get_vehicle_record_config")
    suspend fun getVehicleRecord(
        @Query("report_type") report_type: String,
        @Query("brand_name") brand_name: String,
        @Query("model_name") model_name: String,
        @Query("user_id") user_id: String? = appViewModel.userId,
        @Query("access_token") access_token: String? = appViewModel.accessToken,
    ): ApiResponse<WeiBaoProductBean>

}
