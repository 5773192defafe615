/*
 * Finds type arguments by reflection on the runtime class, so the base classes can create the
 * right ViewModel and binding.
 */
package com.norleria.jetpackmvvm.ext.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * 从子类的泛型参数中找出第一个 type 的子类：基类 <VM, DB> 由子类给出具体类型
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.genericClass(type: Class<*>): Class<T> {
    var cls: Class<*>? = javaClass
    while (cls != null) {
        val generic = cls.genericSuperclass
        // Searches from the concrete class upward. Type arguments that are not plain classes, such
        // as type variables, are skipped, so a generic intermediate base is passed over.
        if (generic is ParameterizedType) {
            generic.actualTypeArguments.forEach {
                if (it is Class<*> && type.isAssignableFrom(it)) return it as Class<T>
            }
        }
        cls = cls.superclass
    }
    throw IllegalStateException("${javaClass.name} gives no ${type.simpleName} type argument")
}

/**
 * 用泛型参数中的 ViewDataBinding 子类的 inflate(LayoutInflater, ViewGroup, boolean) 创建 binding
 */
fun <DB : ViewDataBinding> Any.inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DB {
    val cls = genericClass<DB>(ViewDataBinding::class.java)
    val inflate = cls.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    // The method is static, so there is no receiver; false leaves attaching the root to the
    // caller.
    @Suppress("UNCHECKED_CAST")
    return inflate.invoke(null, inflater, container, false) as DB
}
