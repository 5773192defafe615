/*
 * Immutable holder that bundles a register method, its unregister counterpart and a Runnable to
 * run on completion, all typed against Api.AnyClient.
 */
package api.connection;

import androidx.annotation.NonNull;

public final class ListenerRegistration {
    public final Runnable onComplete;
    public final com.google.android.gms.common.api.internal.RegisterListenerMethod<com.google.android.gms.common.api.Api.AnyClient, ?> registerHolder;
    public final com.google.android.gms.common.api.internal.UnregisterListenerMethod<com.google.android.gms.common.api.Api.AnyClient, ?> unregisterHolder;
    /**
     * The NonNull markers are annotations only, and the values are stored as given.
     */
    public ListenerRegistration(@NonNull com.google.android.gms.common.api.internal.RegisterListenerMethod<com.google.android.gms.common.api.Api.AnyClient, ?> registerHolder,
            @NonNull com.google.android.gms.common.api.internal.UnregisterListenerMethod<com.google.android.gms.common.api.Api.AnyClient, ?> unregisterHolder,
            @NonNull Runnable onComplete) {
        this.registerHolder = registerHolder;
        this.unregisterHolder = unregisterHolder;
        this.onComplete = onComplete;
    }
}
