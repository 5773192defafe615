package com.norleria.paymodule;

/**
 * Style resource IDs; AppTheme is the only entry.
 */
public final class R$style {
    public static int AppTheme = 2132017167;

    private R$style() {
    }
}
