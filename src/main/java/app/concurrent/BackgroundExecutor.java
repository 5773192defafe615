/*
 * Runs tasks on one shared pool that has no waiting queue. When every thread up to the maximum is
 * busy, the task gets a new thread of its own instead.
 */
package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor {
    private static ExecutorService executor;

    static {
        int numOfCores = Runtime.getRuntime().availableProcessors();
        // The maximum is 2 × cores + 1, so 4 cores give 9 threads. Threads above the core count
        // end after 20 idle seconds.
        int threadPoolSize = numOfCores + (numOfCores + 1);
        executor = new ThreadPoolExecutor(numOfCores, threadPoolSize, 20,
                TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }

    public static void execute(Runnable runner) {
        try {
            executor.execute(runner);
        } catch (RejectedExecutionException e) {
            // SynchronousQueue holds no tasks, so rejection comes as soon as all threads are busy.
            new Thread(runner).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
