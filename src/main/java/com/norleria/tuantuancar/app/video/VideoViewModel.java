/*
 * Activity-scoped holder of LiveData shared between VideoActivity and its VideoPlayerFragment
 * pages. The fragments post touchRequest and playbackState and observe touchEnabled, while the
 * activity observes touchRequest.
 */
package com.norleria.tuantuancar.app.video;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class VideoViewModel extends AndroidViewModel {
    /**
     * The fields are package-private, so only classes in this video package can read or post to
     * them.
     */
    MutableLiveData<Float> scrollOffset = new MutableLiveData<>();
    MutableLiveData<Boolean> touchEnabled = new MutableLiveData<>();
    MutableLiveData<Boolean> touchRequest = new MutableLiveData<>();
    MutableLiveData<VideoPlayState> playbackState = new MutableLiveData<>();//播放状态
    public VideoViewModel(@NonNull Application application) {
        super(application);
    }


}
