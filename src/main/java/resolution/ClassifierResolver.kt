package resolution

import kotlin.reflect.jvm.internal.impl.descriptors.d
import names.ClassId
import names.FqName
import names.Name

/**
 * Looks up class descriptors by class id or by package
 */
interface ClassifierResolver {
    
    /**
     * Returns null when no class matches classId.
     */
    fun findClassByClassId(classId: ClassId): d?
    fun getClassesInPackage(fqName: FqName): Collection<d>
    fun containsClassifier(fqName: FqName, name: Name): Boolean
}
