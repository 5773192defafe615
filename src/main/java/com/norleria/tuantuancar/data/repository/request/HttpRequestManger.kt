/*
 * Declares an empty class plus a top-level instance of it, created lazily on first use.
 */
package com.norleria.tuantuancar.data.repository.request

class HttpRequestManger {

}
val HttpRequestCoroutine by lazy { HttpRequestManger() }
