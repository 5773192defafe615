package api.connection;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.r_2;

/**
 * Subclasses report per client whether the call can run and which features it needs; the feature
 * list may be null.
 */
public abstract class FeatureCheckCall extends com.google.android.gms.common.api.internal.f0_2 {
    public FeatureCheckCall(int type) {
        super(type);
    }

    public abstract boolean isAvailable(r_2<?> client);

    @Nullable
    public abstract Feature[] getRequiredFeatures(r_2<?> client);
}
