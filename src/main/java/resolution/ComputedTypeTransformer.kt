/*
 * Hook that may replace a type computed for a class id; `IdentityTransformer` returns the computed
 * type unchanged and ignores the id.
 */
package resolution

import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.name.ClassId

interface ComputedTypeTransformer {
    
    fun transformComputedType(classId: ClassId, computedType: SimpleType): SimpleType
    
    object IdentityTransformer : ComputedTypeTransformer {
        override fun transformComputedType(classId: ClassId, computedType: SimpleType): SimpleType = 
            computedType
    }
}
