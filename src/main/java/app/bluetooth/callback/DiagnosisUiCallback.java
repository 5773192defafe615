/*
 * Declares the screen-side callbacks that diagnosis code drives with UiShowData. They cover
 * showing, updating and listing messages, opening and closing dialogs, active and quit results,
 * and the start and end of data-stream reads; the interface extends ActivityProvider.
 */
package app.bluetooth.callback;

import android.os.Message;

import com.jallalor.mds.sdk.base.ActivityProvider;

import app.scan.ui.UiShowData;

/**
 *
 * @Description: 诊断接口
 */
public interface DiagnosisUiCallback extends ActivityProvider {

    void showUIMsg(UiShowData uiShowData);

    void showDialogMsg(UiShowData uiShowData, int type);

    void updateUIMsg(UiShowData uiShowData);

    void notifyActiveResult(UiShowData uiShowData);

    void notiyQuitResult(int type);

    void showListMsg(UiShowData uiShowData);

    void closeDialogMsg(Message msg);

    void callBeginReadDs(final UiShowData uiShowData);

    void callEndReadDs(UiShowData uiShowData);

    void getUiShowDataText(UiShowData uiShowData);

    void updateControlState(UiShowData uiShowData);

}
