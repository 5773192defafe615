/*
 * A plain Handler bound to whatever Looper the caller supplies; it adds no behaviour of its own.
 */
package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the given Looper (HandlerExecutor posts its tasks through it).
 */
public class MainLooperHandler extends Handler {

    public MainLooperHandler(Looper looper) {
        super(looper);
    }
}
