package com.jallalor.mds.sdk.okhttp.task;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 带优先级的任务：优先级高的先执行，优先级相同按加入的先后
 */
public class PriorityRunnable implements Runnable {

    private static final AtomicLong SEQ = new AtomicLong();

    public final int priority;
    public final long serial;
    private final Runnable runnable;

    public PriorityRunnable(int priority, Runnable runnable) {
        this.priority = priority;
        this.runnable = runnable;
        this.serial = SEQ.getAndIncrement();
    }

    @Override
    public void run() {
        runnable.run();
    }
}
