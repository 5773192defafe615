package resolution

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

/**
 * Decides whether a member function of a class is accepted
 */
interface FunctionFilter {
    
    fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean
    
    object AcceptAllFilter : FunctionFilter {
        /**
         * Accepts every function of every class unconditionally.
         */
        override fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean = true
    }
    
    object PlatformDependentExcludingFilter : FunctionFilter {
        override fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean {
            // Accepts the function only when hasAnnotation(platformDependentFqName) on its annotations is
            // false.
            return !functionDescriptor.annotations
                .hasAnnotation(platformDependentFqName)
        }
    }
}
