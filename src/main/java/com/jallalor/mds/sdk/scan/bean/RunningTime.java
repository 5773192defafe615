/*
 * Snapshot of running-time status: a state code taken from the RUNNING_TIME_* constants, a
 * timestamp and a no-upload time, each set and read through plain accessors.
 */
package com.jallalor.mds.sdk.scan.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;


public class RunningTime {
    /**
     * SOURCE retention drops this marker at compile time, so nothing checks state values at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RunningTimeState{}
    public static final int RUNNING_TIME_NORMAL_STATE = 0;
    public static final int RUNNING_TIME_FIRST_TIME = 1;
    public static final int RUNNING_TIME_NO_HEARTBEAT = 2;
    private long noUploadTime;
    private long currentTimeMillis;
    /**
     * Starts at 0, which equals RUNNING_TIME_NORMAL_STATE.
     */
    @RunningTimeState
    private int state;

        public long getNoUploadTime() {
            return noUploadTime;
        }

        @RunningTimeState
        public int getState() {
            return state;
        }

        public long getTime() {
            return currentTimeMillis;
        }

        public void setNoUploadTime(long noUploadTime) {
            this.noUploadTime = noUploadTime;
        }

        public void setState(@RunningTimeState int state) {
            this.state = state;
        }

        public void setTime(long currentTimeMillis) {
            this.currentTimeMillis = currentTimeMillis;
        }
}
