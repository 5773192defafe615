package com.norleria.paymodule;

/**
 * View ID constants for looking up views in inflated layouts.
 */
public final class R$id {
    public static int authV2 = 2131361952;
    public static int fragment = 2131362422;
    public static int h5pay = 2131362445;
    public static int payV2 = 2131363052;

    private R$id() {
    }
}
