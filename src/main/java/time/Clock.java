/*
 * Turns System.nanoTime into whole milliseconds, dropping the remainder.
 */
package time;

public final class Clock {

    public static long uptimeMillis() {
        return System.nanoTime() / 1000 / 1000;
    }
}
