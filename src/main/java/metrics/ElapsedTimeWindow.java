/*
 * Immutable start and end millisecond pair, built through its Builder and tagged for Protobuf
 * encoding.
 */
package metrics;

import com.google.firebase.encoders.proto.Protobuf;

public final class ElapsedTimeWindow {

    private final long startMs;

    private final long endMs;

    ElapsedTimeWindow(long startMs, long endMs) {
        this.startMs = startMs; this.endMs = endMs;
    }

    /**
     * The end value uses tag 2 and the start uses tag 1, whatever order the getters are declared
     * in.
     */
    @Protobuf(tag = 2)
    public long getEndMs() { return endMs; }

    @Protobuf(tag = 1)
    public long getStartMs() { return startMs; }

    public static Builder builder() { return new Builder(); }

    private static final ElapsedTimeWindow DEFAULT_INSTANCE =
            ElapsedTimeWindow.builder().build();

    public static final class Builder {

        /**
         * Both bounds default to 0 when no setter is called.
         */
        private long startMs = 0L;

        private long endMs = 0L;

        Builder() { }

        public Builder setEndMs(long endMs) {
            this.endMs = endMs; return this;
        }

        public Builder setStartMs(long startMs) {
            this.startMs = startMs; return this;
        }

        public ElapsedTimeWindow build() {
            return new ElapsedTimeWindow(startMs, endMs);
        }
    }
}
