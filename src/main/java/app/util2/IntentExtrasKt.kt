/*
 * Reads an Intent extra through the reflective handles prepared in BundleReflection, bypassing
 * Bundle's typed getters.
 */
package app.util2

import android.content.Intent
import android.os.Bundle

/**
 * 通过反射直接读取Intent的extras中的值，读取失败或不存在时返回defaultValue
 */
@Suppress("UNCHECKED_CAST")
fun <O> Intent.getExtra(key: String, defaultValue: O?): O? {
    return try {
        val extras = BundleReflection.intentExtrasField.get(this)
        val bundle: Bundle? = extras as? Bundle
        if (bundle != null) {
            // unparcel has to run before mMap is read, because a Bundle that came from a parcel
            // can still hold its data serialized with mMap not yet filled.
            BundleReflection.unparcelMethod.invoke(bundle)
            val map = BundleReflection.bundleMapField.get(bundle)
            // The cast to O is unchecked, so a stored value of another type fails only where the
            // caller uses it. A key mapped to null also yields defaultValue.
            val value: O? = (map as? Map<*, *>)?.get(key) as O?
            value ?: defaultValue
        } else {
            defaultValue
        }
    } catch (e: Exception) {
        defaultValue
    }
}
