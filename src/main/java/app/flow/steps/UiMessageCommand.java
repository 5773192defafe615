/*
 * Shows a message by building a UiShowData from the step type, titleLeader as the label and the
 * message as a one-element vector. The result is posted to the UI handler as a Message with what
 * set to 9. process2 returns 0 right after posting and does not wait for the UI.
 */
package app.flow.steps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Vector;

import protocol.TransferConfig;
import app.scan.ui.UiShowData;

/**
 * 界面消息显示
 */
public class UiMessageCommand extends BaseStep implements Step {
    private String message = "";

    @Override
    public int process2(Handler uiHandler, TransferConfig tc,
                        Context context) {
        UiShowData uiData = new UiShowData();
        uiData.setType(stepType);
        uiData.setLabel(titleLeader);
        Vector<String> vValue = new Vector<String>();
        vValue.add(message);
        uiData.setVectorValue(vValue);
        // Message.obtain takes a Message from the platform's pool instead of creating a new one.
        Message msg = Message.obtain();
        msg.what = 9;
        msg.obj = uiData;
        uiHandler.sendMessage(msg);
        return 0;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        // The value is stored as given, so a null message puts a null into the displayed vector.
        this.message = message;
    }
}
