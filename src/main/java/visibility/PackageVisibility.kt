package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.d1_2
import kotlin.reflect.jvm.internal.impl.descriptors.e1_2

object PackageVisibility : e1_2("package", false) {
    
    override fun d(): e1_2 = d1_2.g_2.c
    
    override fun a(visibility: kotlin.reflect.jvm.internal.impl.descriptors.e1_2): Int? {
        // Returns 0 for this object itself, 1 when d1_2.a.b accepts visibility, otherwise -1.
        return when {
            this === visibility -> 0
            d1_2.a.b(visibility) -> 1
            else -> -1
        }
    }
    
    override fun b(): String = "public/*package*/"
}
