package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

/**
 * compareTo is not overridden here, so that result comes from Visibility.
 */
object ProtectedStaticVisibility : Visibility("protected_static", true) {
    
    override fun normalize(): Visibility = Visibilities.Protected.INSTANCE
    
    override fun getInternalDisplayName(): String = "protected/*protected static*/"
}
