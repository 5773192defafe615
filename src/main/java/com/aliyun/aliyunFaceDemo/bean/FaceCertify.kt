/*
 * Holds the certify id returned when face verification starts.
 */
package com.aliyun.aliyunFaceDemo.bean

data class FaceCertify(
    var certify_id: String?
)
