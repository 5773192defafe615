/*
 * Integer codes for tire pressure events. Positions and actions run from 100001 to 100011, each
 * one higher than the last, while the TP_STATE constants hold per-tire states 0 to 3. Because the
 * two ranges do not overlap, an int shows which group it belongs to.
 */
package com.jallalor.mds.sdk.tpms.tpmsPresenter;

public class TirePressureEvent {

    public static final int LEFT_ANTERIOR = 100001;
    public static final int RIGHT_ANTERIOR = 100002;
    public static final int RIGHT_REAR = 100003;
    public static final int LEFT_REAR = 100004;
    public static final int RESERVE_TIRE = 100005;
    public static final int UPDATALIST = 100006;
    public static final int ISDOACTIVATING = 100007;
    public static final int DO_PROGRAM = 100008;
    public static final int UPDATE_WRITE_ID_PROGRESS = 100009;
    public static final int INTENT_ACTION_GRANT_USB = 100010;
    public static final int TP_POWER_LEVEL_MSG = 100011;

    public static final int TP_STATE_SELECTED = 1;
    public static final int TP_STATE_ACTIVATED = 2;
    public static final int TP_STATE_NO_DEVICE = 3;
    public static final int TP_STATE_NORMAL = 0;

}
