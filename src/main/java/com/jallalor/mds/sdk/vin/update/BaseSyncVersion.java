/*
 * Base for version-sync classes that report progress through a Handler. A subclass sets mCallback
 * and calls sendSyncProgress. The state is written into the shared mProgress, put in a Bundle and
 * sent as a message, and SyncHandler passes it to the callback's syncVersion when the message is
 * handled.
 */
package com.jallalor.mds.sdk.vin.update;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.vin.ISyncVersionCallback;
import com.jallalor.mds.sdk.vin.bean.SyncVersionProgress;

public abstract class BaseSyncVersion {

    public @interface SyncState {
    }

    private final Handler mHandler = new SyncHandler(this);

    private static final int CALLBACK_START_SYNC = 0;
    private static final int CALLBACK_SYNC_PROGRESS = 1;
    private static final int CALLBACK_SYNC_FINISH = 2;

    protected static final String COMMON_IV = "JBTRES^GXJBTDEV^";
    /**
     * For String.format: COMMON_SALT_FORMAT takes one %s argument, ACTIVE_PATH_KEY_FORMAT takes
     * three and BRAND_FROM_VIN_KEY_FORMAT takes two.
     */
    protected static final String COMMON_SALT_FORMAT = "JBTDSRES^SALT^%s";
    protected static final String ACTIVE_PATH_KEY_FORMAT = "JBTDSRES^%s%s@%s";
    protected static final String BRAND_FROM_VIN_KEY_FORMAT = "JBTDSRES^%s@%s";
    protected ISyncVersionCallback mCallback;
    protected SyncVersionProgress mProgress = new SyncVersionProgress();

    /**
     * Only the state is changed here; the key and other fields of mProgress stay as the subclass
     * set them.
     */
    protected void sendSyncProgress(@SyncState int state) {
        mProgress.setState(state);
        Message message = mHandler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putParcelable("sync_version_progress", mProgress);
        message.setData(bundle);
        message.what = CALLBACK_SYNC_PROGRESS;
        mHandler.sendMessage(message);
    }

    private void callbackProgress(SyncVersionProgress progress) {
        if (mCallback != null) {
            mCallback.syncVersion(progress);
        }
    }

    private static class SyncHandler extends WeakHandler {
        // 注意：我们建议此 Handler 可以是静态嵌套类，并持有 Outer 成员变量的弱引用，避免内存泄露 -> 强转 Outer
        private final BaseSyncVersion mRef;

        public SyncHandler(BaseSyncVersion baseSyncVersion) {
            super(baseSyncVersion);
            mRef = (BaseSyncVersion) getRef();
        }

        @Override
        public void handleMessage(Message msg) {
            // Only CALLBACK_SYNC_PROGRESS is handled; messages with other codes are ignored.
            switch (msg.what) {
                case CALLBACK_SYNC_PROGRESS: {
                    SyncVersionProgress progress = msg.peekData().getParcelable("sync_version_progress");
                    mRef.callbackProgress(progress);
                    break;
                }
            }
        }
    }
}
