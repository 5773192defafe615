/*
 * Holds four non-null string fields: action, data, name and msgId.
 */
package com.norleria.jetpackmvvm.model

data class PushExtra(
    var action: String,
    var data: String,
    var name: String,
    var msgId: String
)
