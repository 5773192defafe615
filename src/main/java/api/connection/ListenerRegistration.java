package api.connection;

import androidx.annotation.NonNull;

/**
 * Holds the register and unregister holders for one listener plus a completion callback; all three
 * are expected non-null.
 */
public final class ListenerRegistration {
    public final Runnable onComplete;
    public final com.google.android.gms.common.api.internal.e_2<com.google.android.gms.common.api.a_2.b_2, ?> registerHolder;
    public final com.google.android.gms.common.api.internal.h_2<com.google.android.gms.common.api.a_2.b_2, ?> unregisterHolder;
    public ListenerRegistration(@NonNull com.google.android.gms.common.api.internal.e_2<com.google.android.gms.common.api.a_2.b_2, ?> registerHolder,
            @NonNull com.google.android.gms.common.api.internal.h_2<com.google.android.gms.common.api.a_2.b_2, ?> unregisterHolder,
            @NonNull Runnable onComplete) {
        this.registerHolder = registerHolder;
        this.unregisterHolder = unregisterHolder;
        this.onComplete = onComplete;
    }
}
