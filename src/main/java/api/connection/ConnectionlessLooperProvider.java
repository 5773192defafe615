/*
 * Adapts a GoogleApi client to the zaag base for connectionless use. The constructor gives the
 * base a message for unsupported calls, and getLooper delegates to the wrapped client's looper.
 */
package api.connection;

import android.os.Looper;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ConnectionlessLooperProvider<O extends com.google.android.gms.common.api.Api.ApiOptions> extends com.google.android.gms.common.api.internal.zaag {
    @NotOnlyInitialized
    private final com.google.android.gms.common.api.GoogleApi<O> client;
    public ConnectionlessLooperProvider(com.google.android.gms.common.api.GoogleApi<O> client) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.client = client;
    }
    @Override
    public final Looper getLooper() {
        return this.client.getLooper();
    }
}
