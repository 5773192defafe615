package com.norleria.paymodule;

/**
 * Holds drawable resource IDs; the private constructor below prevents instantiation.
 */
public final class R$drawable {
    /**
     * Fields are mutable ints, so nothing stops code from reassigning an ID at runtime.
     */
    public static int alipay_logo = 2131230840;
    public static int msp_icon = 2131231741;

    private R$drawable() {
    }
}
