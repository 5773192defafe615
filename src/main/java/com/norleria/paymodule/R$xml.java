package com.norleria.paymodule;

/**
 * XML resource IDs, here the network security configuration file.
 */
public final class R$xml {
    public static int network_security_config = 2132148233;

    private R$xml() {
    }
}
