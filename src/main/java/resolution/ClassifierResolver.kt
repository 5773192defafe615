package resolution

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Looks up class descriptors by class id or by package
 */
interface ClassifierResolver {
    
    /**
     * Returns null when no class matches classId.
     */
    fun findClassByClassId(classId: ClassId): ClassDescriptor?
    fun getClassesInPackage(fqName: FqName): Collection<ClassDescriptor>
    fun containsClassifier(fqName: FqName, name: Name): Boolean
}
