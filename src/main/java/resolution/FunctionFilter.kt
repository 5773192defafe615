package resolution

import kotlin.reflect.jvm.internal.impl.descriptors.d
import kotlin.reflect.jvm.internal.impl.descriptors.r0_2

/**
 * Decides whether a member function of a class is accepted
 */
interface FunctionFilter {
    
    fun accepts(classDescriptor: d, functionDescriptor: r0_2): Boolean
    
    object AcceptAllFilter : FunctionFilter {
        /**
         * Accepts every function of every class unconditionally.
         */
        override fun accepts(classDescriptor: d, functionDescriptor: r0_2): Boolean = true
    }
    
    object PlatformDependentExcludingFilter : FunctionFilter {
        override fun accepts(classDescriptor: d, functionDescriptor: r0_2): Boolean {
            // Accepts the function only when o(platformDependentFqName) on its annotations is
            // false.
            return !functionDescriptor.getAnnotations()
                .o(platformDependentFqName)
        }
    }
}
