/*
 * Runnable whose run does nothing, for places that need a task.
 */
package time;

public class EmptyRunnable implements Runnable {

    @Override
    public void run() {

    }
}
