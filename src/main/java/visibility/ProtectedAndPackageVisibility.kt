/*
 * Public-API visibility for members both protected and package-visible, normalized to protected
 * and displayed as protected with a marker.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object ProtectedAndPackageVisibility : Visibility("protected_and_package", true) {
    
    override fun normalize(): Visibility = Visibilities.Protected.INSTANCE
    
    override fun compareTo(visibility: Visibility): Int? {
        // A null result marks internal as incomparable with this visibility. Other visibilities
        // rank as in `PackageVisibility`: private ones give 1, so this ranks above them. The rest,
        // such as `Protected`, give -1.
        return when {
            this == visibility -> 0
            // Checked before Visibilities.isPrivate, so Visibilities.Internal yields null rather than 1 or -1, unless it
            // equals this.
            visibility === Visibilities.Internal.INSTANCE -> null
            else -> if (Visibilities.INSTANCE.isPrivate(visibility)) 1 else -1
        }
    }
    
    override fun getInternalDisplayName(): String = "protected/*protected and package*/"
}
