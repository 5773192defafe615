package com.norleria.paymodule;

/**
 * Layout resource IDs; ExternalFragment inflates pay_external from here.
 */
public final class R$layout {
    public static int pay_external = 2131558824;
    public static int pay_main = 2131558825;

    private R$layout() {
    }
}
