/*
 * Immutable pair of a log source name and its list of dropped-event records, tagged as Protobuf
 * fields 1 and 2 and built through its Builder.
 */
package metrics;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogSourceMetrics {

    private final String logSource;

    private final List<LogEventDropped> logEventsDropped;

    LogSourceMetrics(String logSource, List<LogEventDropped> logEventsDropped) {
        this.logSource = logSource; this.logEventsDropped = logEventsDropped;
    }

    @Protobuf(tag = 1)
    public String getLogSource() { return logSource; }

    @Protobuf(tag = 2)
    public List<LogEventDropped> getLogEventsDropped() { return logEventsDropped; }

    public static Builder builder() { return new Builder(); }

    private static final LogSourceMetrics DEFAULT_INSTANCE =
            LogSourceMetrics.builder().build();

    public static final class Builder {

        private String logSource = "";

        /**
         * setLogEventsDropped replaces this list rather than adding to it.
         */
        private List<LogEventDropped> logEventsDropped = new ArrayList<>();

        Builder() { }

        public Builder setLogSource(String logSource) {
            this.logSource = logSource; return this;
        }

        public Builder setLogEventsDropped(List<LogEventDropped> logEventsDropped) {
            this.logEventsDropped = logEventsDropped; return this;
        }

        /**
         * Wraps the caller's list in an unmodifiable view without copying it, so later changes to
         * that list show through. A null list makes Collections.unmodifiableList throw
         * NullPointerException.
         */
        public LogSourceMetrics build() {
            return new LogSourceMetrics(logSource, Collections.unmodifiableList(logEventsDropped));
        }
    }
}
