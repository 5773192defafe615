/*
 * Declares per-class hooks that add functions by name, constructors, supertypes and nested class
 * names to a class descriptor, plus an object that adds nothing.
 */
package resolution

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Supplies extra functions, constructors, supertypes and names for a class descriptor
 */
interface ClassMembersProvider {
    
    /**
     * Queried one name at a time, so a provider returns only functions matching that name.
     */
    fun getContributedFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor>
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor>
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType>
    /**
     * Yields names only; descriptors for them come from elsewhere.
     */
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>
    
    /**
     * Helper implementation that returns empty collections
     */
    object EmptyClassMembersProvider : ClassMembersProvider {
        // Every member returns `emptyList`, so a class given this provider gains no functions,
        // constructors, supertypes or nested names.
        override fun getContributedFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor> = emptyList()
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor> = emptyList()
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> = emptyList()
        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> = emptyList()
    }
}
