/*
 * Declares three face verification endpoints as suspend calls returning ApiResponse wrappers.
 * Starting verification posts form fields and yields a certify id, which the result query sends
 * back.
 */
package com.aliyun.aliyunFaceDemo.network

import com.aliyun.aliyunFaceDemo.bean.FaceCertify
import com.aliyun.aliyunFaceDemo.bean.FaceVerifyInfo
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.model.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FaceVerifyApiService {

    /**
     * Product code defaults to ID_PLUS, and token and user id default to appViewModel values read
     * at each call.
     */
    @FormUrlEncoded
    @POST("account/init_face_verify")
    suspend fun faceVerify(
        @Field("user_name") username: String?, @Field("idcard") cardCode: String?,
        @Field("meta_info") metaInfo: String?,
        @Field("product_code") productCode: String? = "ID_PLUS",
        @Field("access_token") accessToken: String? = appViewModel.accessToken,
        @Field("user_id") userid: String? = appViewModel.userId
    ): ApiResponse<FaceCertify?>

    /**
     * The result body is untyped, and userid here is non-nullable.
     */
    @GET("account/get_face_verify_result")
    suspend fun queryFaceResult(
        @Query("certify_id") certifyId: String?,
        @Query("access_token") accessToken: String? = appViewModel.accessToken,
        @Query("user_id") userid: String = appViewModel.userId
    ): ApiResponse<Any?>

    /**
     * Needs only the credentials, which default to appViewModel.
     */
    @GET("account/get_user_face_verify_info")
    suspend fun queryFaceVerifyInfo(
        @Query("access_token") accessToken: String? = appViewModel.accessToken,
        @Query("user_id") userid: String = appViewModel.userId
    ): ApiResponse<FaceVerifyInfo?>
}
