package control;

import android.os.IInterface;

/**
 * A controller handed out by RemoteControl over Binder.
 */
public interface ControlHandle extends IInterface {
}
