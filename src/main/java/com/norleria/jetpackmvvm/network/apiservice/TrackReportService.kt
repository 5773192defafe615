/*
 * Declares a Retrofit suspending form POST that sends a user track event with the user id and
 * token as form fields, returning a nullable ApiResponse.
 */
package com.norleria.jetpackmvvm.network.apiservice

import com.norleria.jetpackmvvm.model.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TrackReportService {
    // 上报用户埋点事件
    @FormUrlEncoded
    @POST("/report/add_user_track_event")
    suspend fun reportTrackEvent(
        @Field("user_id") user_id: String,
        @Field("access_token") access_token: String,
        @Field("event_name") event_name: String,
        @Field("json_str") json_str: String,
    ): ApiResponse<Any>?
}
