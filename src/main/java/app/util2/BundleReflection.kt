/*
 * Looks up Intent.mExtras, BaseBundle.mMap and BaseBundle.unparcel once, when the object is first
 * used, and makes them accessible. This lets getExtra read extras without the usual Bundle
 * getters.
 */
package app.util2

import android.content.Intent
import android.os.BaseBundle

import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * 反射访问Intent的mExtras以及Bundle的mMap和unparcel
 */
object BundleReflection {
    lateinit var intentExtrasField: Field
    lateinit var bundleMapField: Field
    lateinit var unparcelMethod: Method

    init {
        try {
            intentExtrasField = Intent::class.java.getDeclaredField("mExtras")
            bundleMapField = BaseBundle::class.java.getDeclaredField("mMap")
            unparcelMethod = BaseBundle::class.java.getDeclaredMethod("unparcel")

            intentExtrasField.isAccessible = true
            bundleMapField.isAccessible = true
            unparcelMethod.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
