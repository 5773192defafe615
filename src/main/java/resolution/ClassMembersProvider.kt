package resolution

import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.d
import kotlin.reflect.jvm.internal.impl.descriptors.r0_2
import kotlin.reflect.jvm.internal.impl.types.d0_2
import names.Name

/**
 * Supplies extra functions, constructors, supertypes and names for a class descriptor
 */
interface ClassMembersProvider {
    
    /**
     * Returns the functions named name that this provider adds to classDescriptor; an empty
     * collection adds none.
     */
    fun getContributedFunctions(name: Name, classDescriptor: d): Collection<r0_2>
    fun getConstructors(classDescriptor: d): Collection<c_2>
    fun getSupertypes(classDescriptor: d): Collection<d0_2>
    fun getNestedClassNames(classDescriptor: d): Collection<Name>
    
    /**
     * Helper implementation that returns empty collections
     */
    object EmptyClassMembersProvider : ClassMembersProvider {
        // Every method returns an empty list, so this provider contributes no functions,
        // constructors, supertypes or nested names.
        override fun getContributedFunctions(name: Name, classDescriptor: d): Collection<r0_2> = emptyList()
        override fun getConstructors(classDescriptor: d): Collection<c_2> = emptyList()
        override fun getSupertypes(classDescriptor: d): Collection<d0_2> = emptyList()
        override fun getNestedClassNames(classDescriptor: d): Collection<Name> = emptyList()
    }
}
