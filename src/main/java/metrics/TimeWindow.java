/*
 * Immutable start and end millisecond pair, tagged as Protobuf fields 1 and 2 in declaration order
 * and built through its Builder.
 */
package metrics;

import com.google.firebase.encoders.proto.Protobuf;

public final class TimeWindow {

    private final long startMs;

    private final long endMs;

    TimeWindow(long startMs, long endMs) {
        this.startMs = startMs; this.endMs = endMs;
    }

    @Protobuf(tag = 1)
    public long getStartMs() { return startMs; }

    @Protobuf(tag = 2)
    public long getEndMs() { return endMs; }

    public static Builder builder() { return new Builder(); }

    private static final TimeWindow DEFAULT_INSTANCE = TimeWindow.builder().build();

    public static final class Builder {

        /**
         * Both bounds default to 0 when no setter is called.
         */
        private long startMs = 0L;

        private long endMs = 0L;

        Builder() { }

        public Builder setStartMs(long startMs) {
            this.startMs = startMs; return this;
        }

        public Builder setEndMs(long endMs) {
            this.endMs = endMs; return this;
        }

        public TimeWindow build() {
            return new TimeWindow(startMs, endMs);
        }
    }

}
