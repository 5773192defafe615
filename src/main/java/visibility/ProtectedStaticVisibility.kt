package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.d1_2
import kotlin.reflect.jvm.internal.impl.descriptors.e1_2

/**
 * a is not overridden here, so that result comes from e1_2.
 */
object ProtectedStaticVisibility : e1_2("protected_static", true) {
    
    override fun d(): e1_2 = d1_2.g_2.c
    
    override fun b(): String = "protected/*protected static*/"
}
