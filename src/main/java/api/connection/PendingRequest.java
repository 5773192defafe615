/*
 * Immutable record that ties a zai task to the GoogleApi client it targets and an integer request
 * id, all set once in the constructor.
 */
package api.connection;

public final class PendingRequest {
    public final int requestId;
    public final com.google.android.gms.common.api.GoogleApi<?> client;
    public final com.google.android.gms.common.api.internal.zai task;

    public PendingRequest(com.google.android.gms.common.api.internal.zai task, int requestId, com.google.android.gms.common.api.GoogleApi<?> client) {
        this.task = task;
        this.requestId = requestId;
        this.client = client;
    }
}
