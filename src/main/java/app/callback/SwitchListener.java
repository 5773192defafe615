/*
 * Receives the primary and secondary controller flags together in one call.
 */
package app.callback;

public interface SwitchListener {
    void onFlagsChanged(final boolean primaryController, final boolean secondaryController);
}
