// Stand-in for OpenImageFull (com.flyjingfish.openimagefulllib), which no registry serves:
// the video player of a video page: an Android VideoView with a cover image, a small cover and a loading view;
// reports its state (the GSY-style CURRENT_STATE_* numbers) to the state listener.
package com.flyjingfish.openimagefulllib;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;

public class OpenImageVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PREPAREING = 1, CURRENT_STATE_PLAYING = 2,
            CURRENT_STATE_PAUSE = 5, CURRENT_STATE_AUTO_COMPLETE = 6, CURRENT_STATE_ERROR = 7;

    public interface GSYStateUiListener {
        void onStateChanged(int state);
    }

    public interface OnSurfaceTouchListener {
        /** Returns true when the touch is consumed. */
        boolean onSurfaceTouch();
    }

    private final VideoView videoView;
    private final PhotoView coverImageView, smallCoverImageView;
    private final LoadingView loadingView;
    private GSYStateUiListener stateListener;
    private int state = CURRENT_STATE_NORMAL;
    private boolean looping;

    public OpenImageVideoPlayer(Context context) {
        this(context, null);
    }

    public OpenImageVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(-1, -1, Gravity.CENTER));
        coverImageView = new PhotoView(context);
        addView(coverImageView, new LayoutParams(-1, -1));
        smallCoverImageView = new PhotoView(context);
        smallCoverImageView.setVisibility(GONE);
        addView(smallCoverImageView, new LayoutParams(-1, -1));
        loadingView = new LoadingView(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(-2, -2, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            mp.setLooping(looping);
            loadingView.setVisibility(GONE);
            coverImageView.setVisibility(GONE);
        });
        videoView.setOnCompletionListener(mp -> setState(CURRENT_STATE_AUTO_COMPLETE));
        videoView.setOnErrorListener((mp, what, extra) -> {
            setState(CURRENT_STATE_ERROR);
            return true;
        });
    }

    public void setUp(String url) {
        videoView.setVideoURI(Uri.parse(url));
        setState(CURRENT_STATE_PREPAREING);
    }

    public void startPlayLogic() {
        // PLAYING is reported as soon as start() is called, even before the VideoView has
        // prepared. GSYVideoPlayer reports it only once the media is prepared and stays in
        // PREPAREING until then.
        videoView.start();
        setState(CURRENT_STATE_PLAYING);
    }

    public void onVideoResume() {
        if (state == CURRENT_STATE_PAUSE || state == CURRENT_STATE_PREPAREING) startPlayLogic();
    }

    public void onVideoPause() {
        if (state != CURRENT_STATE_PLAYING) return;
        videoView.pause();
        setState(CURRENT_STATE_PAUSE);
    }

    public void release() {
        videoView.stopPlayback();
        setState(CURRENT_STATE_NORMAL);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public int getCurrentState() {
        return state;
    }

    private void setState(int newState) {
        state = newState;
        if (stateListener != null) stateListener.onStateChanged(newState);
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        stateListener = listener;
    }

    public void setOnSurfaceTouchListener(OnSurfaceTouchListener listener) {
        videoView.setOnTouchListener((View v, MotionEvent event) ->
                event.getActionMasked() == MotionEvent.ACTION_UP ? listener.onSurfaceTouch() : true);
    }

    public PhotoView getCoverImageView() {
        return coverImageView;
    }

    public PhotoView getSmallCoverImageView() {
        return smallCoverImageView;
    }

    public LoadingView getLoadingView() {
        return loadingView;
    }
}
