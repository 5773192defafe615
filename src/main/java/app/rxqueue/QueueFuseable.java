/*
 * Extends SimpleQueue with requestFusion, which takes an int mode and returns an int.
 */
package app.rxqueue;

public interface QueueFuseable<T> extends SimpleQueue<T> {

    int requestFusion(int mode);

}
