package api.connection;

/**
 * Immutable record pairing a task with its request id and the client it was issued on.
 */
public final class PendingRequest {
    public final int requestId;
    public final com.google.android.gms.common.api.c_2<?> client;
    public final com.google.android.gms.common.api.internal.f0_2 task;

    public PendingRequest(com.google.android.gms.common.api.internal.f0_2 task, int requestId, com.google.android.gms.common.api.c_2<?> client) {
        this.task = task;
        this.requestId = requestId;
        this.client = client;
    }
}
