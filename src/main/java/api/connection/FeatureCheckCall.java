/*
 * Abstract zai call type whose subclasses report, for a given zabq client, whether they can run
 * and which Feature values they need.
 */
package api.connection;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.zabq;

public abstract class FeatureCheckCall extends com.google.android.gms.common.api.internal.zai {
    public FeatureCheckCall(int type) {
        super(type);
    }

    public abstract boolean isAvailable(zabq client);

    @Nullable
    public abstract Feature[] getRequiredFeatures(zabq client);
}
