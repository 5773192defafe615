/*
 * Stateless do-nothing Runnable, exposed as one shared instance behind a private constructor.
 */
package api.connection;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();
    @Override
    public final void run() {
    }
    private NoOpRunnable() {
        super();
    }
}
