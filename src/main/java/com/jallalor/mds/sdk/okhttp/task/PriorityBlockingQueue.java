package com.jallalor.mds.sdk.okhttp.task;

import java.util.Comparator;

/**
 * 线程池的等待队列，按 PriorityRunnable 的优先级出队
 */
public class PriorityBlockingQueue<E> extends java.util.concurrent.PriorityBlockingQueue<E> {

    private static final long serialVersionUID = -6903933977591709194L;

    public PriorityBlockingQueue() {
        super(11, new Comparator<E>() {
            @Override
            public int compare(E a, E b) {
                int pa = a instanceof PriorityRunnable ? ((PriorityRunnable) a).priority : 0;
                int pb = b instanceof PriorityRunnable ? ((PriorityRunnable) b).priority : 0;
                if (pa != pb) return pb - pa;
                long sa = a instanceof PriorityRunnable ? ((PriorityRunnable) a).serial : 0;
                long sb = b instanceof PriorityRunnable ? ((PriorityRunnable) b).serial : 0;
                return Long.compare(sa, sb);
            }
        });
    }
}
