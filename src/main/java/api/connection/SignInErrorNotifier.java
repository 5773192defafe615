/*
 * Runnable that, when run, reports a sign-in failure to the owner's failure handler with a
 * ConnectionResult built from status code 4.
 */
package api.connection;

import com.google.android.gms.common.ConnectionResult;

final class SignInErrorNotifier implements Runnable {
    final SignInManager owner;
    SignInErrorNotifier(SignInManager owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        SignInManager.getFailureHandler(this.owner).onSignInFailed(new ConnectionResult(4));
    }
}
