/*
 * Runnable that captures a SignInManager and a zak value, and when run passes both to
 * SignInManager.handleSignInResult on whichever thread runs it.
 */
package api.connection;

import com.google.android.gms.signin.internal.zak;

final class SignInResultDelivery implements Runnable {
    final SignInManager owner;
    final zak result;
    SignInResultDelivery(SignInManager owner, zak result) {
        this.owner = owner;
        this.result = result;
    }
    @Override
    public final void run() {
        SignInManager.handleSignInResult(this.owner, result);
    }
}
