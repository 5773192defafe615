package executor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import handler.MainLooperHandler;

// Executor that runs each task by posting it to a Handler bound to the given Looper.
public class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(@NonNull Looper looper) {
        this.handler = new MainLooperHandler(looper);
    }

    @Override
    public final void execute(@NonNull Runnable command) {
        handler.post(command);
    }
}
