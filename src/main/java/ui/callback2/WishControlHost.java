/*
 * A host takes a WishControlCallback, through which it reads the voice and wish configs and a biz
 * ID and reports the recording state and when the wish finishes.
 */
package ui.callback2;

import com.dtf.face.config.VoiceConfig;
import com.dtf.face.config.WishConfig;

public interface WishControlHost {

    void setWishControlCallback(WishControlCallback callback);

    interface WishControlCallback {

        VoiceConfig getVoiceConfig();

        WishConfig getWishConfig();

        void onWishFinished();

        void setRecording(boolean isRecording);

        String getBizId();
    }
}
