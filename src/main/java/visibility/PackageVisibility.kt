/*
 * Package-only visibility that is not public API, normalizes to protected and is displayed as
 * public with a package marker.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object PackageVisibility : Visibility("package", false) {
    
    override fun normalize(): Visibility = Visibilities.Protected.INSTANCE
    
    override fun compareTo(visibility: Visibility): Int? {
        // Returns 0 for this object itself, 1 when Visibilities.isPrivate accepts visibility, otherwise -1.
        return when {
            // Ranks above private visibilities and below every other, so comparing with
            // `Visibilities.Public` gives -1.
            this === visibility -> 0
            Visibilities.INSTANCE.isPrivate(visibility) -> 1
            else -> -1
        }
    }
    
    override fun getInternalDisplayName(): String = "public/*package*/"
}
