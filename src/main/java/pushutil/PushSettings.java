/*
 * Eagerly created singleton holding one flag; volatile makes a value set on one thread visible to
 * readers on any other thread without locking.
 */
package pushutil;

/**
 * Push state kept for the life of the process: whether the default notification channel exists.
 */
public class PushSettings {

    private static final PushSettings INSTANCE = new PushSettings();
    private volatile boolean channelCreated;

    public static PushSettings getInstance() {
        return INSTANCE;
    }

    public boolean isChannelCreated() {
        return channelCreated;
    }

    public void setChannelCreated(boolean channelCreated) {
        this.channelCreated = channelCreated;
    }
}
