/*
 * Throws ClassCastException for any non-null value, so only null passes.
 */
package com.jallalor.mds.sdk.diagnosis.dtc;

public abstract class NullCastGuard {

    // 非空对象不能转换为目标类型
    public static void assertNull(final Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

}
