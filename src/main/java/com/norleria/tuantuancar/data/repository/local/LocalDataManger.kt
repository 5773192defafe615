/*
 * Exposes one shared instance, created lazily on the first read of instance.
 */
package com.norleria.tuantuancar.data.repository.local

class LocalDataManger {
    companion object {
        val instance: LocalDataManger by lazy { LocalDataManger() }
    }
}
