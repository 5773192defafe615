/*
 * Provides one process-wide pool that runs download work. A lazily created singleton wraps an
 * XExecutor with 3 core threads, at most 5 threads, a one-hour keep-alive for idle threads and a
 * PriorityBlockingQueue of waiting work. Work is submitted with execute and taken back out of the
 * queue with remove. The core size can be changed at runtime but stays within 1 to 5.
 */
package com.jallalor.mds.sdk.okhttp.download;

import com.jallalor.mds.sdk.okhttp.task.PriorityBlockingQueue;
import com.jallalor.mds.sdk.okhttp.task.XExecutor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadThreadPool {

    private static final int KEEP_ALIVE_TIME = 1; //空闲线程有效期
    private static final TimeUnit UNIT = TimeUnit.HOURS; //有效期单位
    private static final int MAX_POOL_SIZE = 5;

    private XExecutor executor;
    private int corePoolSize = 3;//核心线程数

    private static DownloadThreadPool mInstance;

    private DownloadThreadPool() {
        // AbortPolicy is handed in as the handler for submissions the executor rejects.
        executor = new XExecutor(
                corePoolSize,
                MAX_POOL_SIZE,
                KEEP_ALIVE_TIME,
                UNIT,
                new PriorityBlockingQueue<Runnable>(),
                Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.AbortPolicy()
        );
    }

    /**
     * 取得单例实例
     *
     * @return Instance
     */
    public static DownloadThreadPool getInstance() {

        if (mInstance == null) {
            synchronized (DownloadThreadPool.class) {
                // Checked again while holding the lock, so two threads racing on first use still
                // create only one pool.
                if (mInstance == null) {
                    mInstance = new DownloadThreadPool();
                }
            }
        }
        return mInstance;
    }

    /**
     * 加入线程池
     *
     * @param runnable runnable
     */
    public void execute(final Runnable runnable) {
        // A null runnable is ignored and never reaches the executor.
        if (runnable != null) {
            getExecutor().execute(runnable);
        }
    }

    public XExecutor getExecutor() {
        return executor;
    }

    /**
     * 从缓冲队列中删除
     *
     * @param runnable runnable
     */
    public void remove(Runnable runnable) {
        if (runnable != null) {
            getExecutor().remove(runnable);
        }
    }

    public void setCorePoolSize(int corePoolSize) {
        // Values are clamped so the core size never goes past the maximum: 0 or -2 become 1, and 8
        // becomes 5.
        if(corePoolSize <= 0){
            corePoolSize = 1;
        }
        if(corePoolSize > MAX_POOL_SIZE){
            corePoolSize = MAX_POOL_SIZE;
        }
        // The field and the running executor both take the new core size.
        this.corePoolSize = corePoolSize;
        executor.setCorePoolSize(corePoolSize);
    }
}
