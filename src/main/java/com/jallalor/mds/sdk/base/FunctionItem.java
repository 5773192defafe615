/*
 * Each subclass instance owns its own single thread, so its tasks run one at a time in the order
 * they were submitted.
 */
package com.jallalor.mds.sdk.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the SDK's background loaders: one worker thread that runs their load tasks in turn.
 */
public abstract class FunctionItem {
    protected final ExecutorService mThreadPool = Executors.newSingleThreadExecutor();
}
