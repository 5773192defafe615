/*
 * A user's stored face verification record, returned by the verify-info query, with every field
 * nullable.
 */
package com.aliyun.aliyunFaceDemo.bean

data class FaceVerifyInfo(
    var certify_id: String?,
    var created_at: String?,
    var id: Int?,
    var idcard: String?,
    var ordernumber: String?,
    var request_id: String?,
    var updated_at: String?,
    var user_id: Int?,
    var user_name: String?,
    var verify_result: Int?
)
