package resolution

import kotlin.reflect.jvm.internal.impl.types.j0_2
import names.ClassId

interface ComputedTypeTransformer {
    
    fun transformComputedType(classId: ClassId, computedType: j0_2): j0_2
    
    object IdentityTransformer : ComputedTypeTransformer {
        /**
         * Returns computedType unchanged; classId is ignored, so no class is treated specially.
         */
        override fun transformComputedType(classId: ClassId, computedType: j0_2): j0_2 = 
            computedType
    }
}
