/*
 * Keeps one FailureHandler given at construction. The package-level static helpers either return
 * it or pass a zak's ConnectionResult to it when that result is not a success.
 */
package api.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zak;

/**
 * Delivers the outcome of a sign-in: a failed result goes to the failure handler.
 */
public class SignInManager {

    public interface FailureHandler {
        void onSignInFailed(ConnectionResult result);
    }

    private final FailureHandler failureHandler;

    public SignInManager(FailureHandler failureHandler) {
        this.failureHandler = failureHandler;
    }

    static FailureHandler getFailureHandler(SignInManager manager) {
        return manager.failureHandler;
    }

    static void handleSignInResult(SignInManager manager, zak result) {
        ConnectionResult connectionResult = result.zaa();
        // A successful result produces no callback at all.
        if (!connectionResult.isSuccess()) {
            manager.failureHandler.onSignInFailed(connectionResult);
        }
    }
}
