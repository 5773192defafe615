/*
 * Both methods receive a SyncVersionProgress, so a caller can show the same view before and during
 * the sync.
 */
package com.jallalor.mds.sdk.vin;

import com.jallalor.mds.sdk.vin.bean.SyncVersionProgress;

/**
 * Progress of a version sync: before it starts and at each state change.
 */
public interface ISyncVersionCallback {

    void preSyncVersion(SyncVersionProgress progress);

    void syncVersion(SyncVersionProgress progress);
}
