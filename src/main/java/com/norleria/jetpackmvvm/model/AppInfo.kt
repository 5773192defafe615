/*
 * Holds app version details, a download link and a force_update flag.
 */
package com.norleria.jetpackmvvm.model

data class AppInfo(
    var download_url: String,
    var introduction: String,
    var version_code: Int,
    var version_name: String,
    var force_update: Int)
