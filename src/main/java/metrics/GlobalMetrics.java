/*
 * Immutable wrapper holding one TimeWindow of storage metrics, tagged as Protobuf field 1 and
 * built through its Builder.
 */
package metrics;

import com.google.firebase.encoders.proto.Protobuf;

public final class GlobalMetrics {

    private final TimeWindow storageMetrics;

    GlobalMetrics(TimeWindow storageMetrics) {
        this.storageMetrics = storageMetrics;
    }

    @Protobuf(tag = 1)
    public TimeWindow getStorageMetrics() { return storageMetrics; }

    public static Builder builder() { return new Builder(); }

    private static final GlobalMetrics DEFAULT_INSTANCE =
            GlobalMetrics.builder().build();

    public static final class Builder {

        /**
         * Stays null unless setStorageMetrics is called before build.
         */
        private TimeWindow storageMetrics = null;

        Builder() { }

        public Builder setStorageMetrics(TimeWindow storageMetrics) {
            this.storageMetrics = storageMetrics;
            return this;
        }

        public GlobalMetrics build() {
            return new GlobalMetrics(storageMetrics);
        }
    }

}
