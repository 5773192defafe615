package app.ipc2;

import android.os.IInterface;

/**
 * Listener registered with RemoteControl over Binder.
 */
public interface RemoteListener extends IInterface {
}
