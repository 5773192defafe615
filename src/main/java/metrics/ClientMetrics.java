/*
 * Holds one report as an immutable value: a time window, per-source metrics, global metrics and an
 * app namespace. The getters carry Protobuf tags 1 to 4, and toProtobuf hands the object to
 * ProtobufEncoder, which serializes it under those tags. Instances come only from the Builder,
 * which collects the fields and wraps the source list as unmodifiable.
 */
package metrics;

import com.google.firebase.encoders.proto.Protobuf;

import encoding.ProtobufEncoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientMetrics {

    private final ElapsedTimeWindow window;

    private final List<LogSourceMetrics> logSourceMetrics;

    private final GlobalMetrics globalMetrics;

    private final String appNamespace;

    ClientMetrics(ElapsedTimeWindow window, List<LogSourceMetrics> logSourceMetrics,
                  GlobalMetrics globalMetrics, String appNamespace) {
        this.window = window; this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics; this.appNamespace = appNamespace;
    }

    /**
     * Each tag number fixes a field's wire number, so changing one changes the encoded bytes.
     */
    @Protobuf(tag = 1)
    public ElapsedTimeWindow getWindow() { return window; }

    @Protobuf(tag = 2)
    public List<LogSourceMetrics> getLogSourceMetrics() { return logSourceMetrics; }

    @Protobuf(tag = 3)
    public GlobalMetrics getGlobalMetrics() { return globalMetrics; }

    @Protobuf(tag = 4)
    public String getAppNamespace() { return appNamespace; }

    public static Builder builder() { return new Builder(); }

    private static final ClientMetrics DEFAULT_INSTANCE =
            ClientMetrics.builder().build();

    public byte[] toProtobuf() {
        return ProtobufEncoder.encode(this);
    }

    public static final class Builder {

        private ElapsedTimeWindow window = null;

        /**
         * build wraps this same list in an unmodifiable view, so a later addLogSourceMetrics on
         * the builder also shows in instances already built.
         */
        private List<LogSourceMetrics> logSourceMetrics = new ArrayList<>();

        private GlobalMetrics globalMetrics = null;

        /**
         * The defaults are a null window, null global metrics and an empty namespace.
         */
        private String appNamespace = "";

        /**
         * The constructor is package-private, so outside code starts with ClientMetrics.builder().
         */
        Builder() { }

        public Builder setWindow(ElapsedTimeWindow window) {
            this.window = window; return this;
        }

        public Builder addLogSourceMetrics(LogSourceMetrics logSourceMetrics) {
            this.logSourceMetrics.add(logSourceMetrics); return this;
        }

        public Builder setGlobalMetrics(GlobalMetrics globalMetrics) {
            this.globalMetrics = globalMetrics; return this;
        }

        public Builder setAppNamespace(String appNamespace) {
            this.appNamespace = appNamespace; return this;
        }

        public ClientMetrics build() {
            return new ClientMetrics(window,
                    Collections.unmodifiableList(logSourceMetrics), globalMetrics, appNamespace);
        }
    }

}
