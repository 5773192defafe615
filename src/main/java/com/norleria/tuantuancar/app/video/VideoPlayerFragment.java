/*
 * One video page inside the viewer, extending the OpenImage library's VideoPlayerFragment.
 * onCreateView inflates the layout and stores the player in both the base videoPlayer field and
 * the local player field. onViewCreated then joins the activity-scoped VideoViewModel:
 * touchEnabled observations control the surface touch result, each surface touch posts
 * touchRequest, and play state changes feed playbackState. onTouchScale tracks whether a
 * swipe-to-close gesture interrupted playback, and resumes it when the page returns to full scale.
 */
package com.norleria.tuantuancar.app.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;
import com.norleria.tuantuancar.R;

public class VideoPlayerFragment extends com.flyjingfish.openimagefulllib.VideoPlayerFragment {
    private View rootView;
    protected NorleriaVideoPlayer player;
    private TextView titleView;

    private VideoViewModel viewModel;
    private boolean touchEnabled;
    /**
     * Set as soon as a scale offset other than 1 arrives, and cleared once the offset returns to
     * exactly 1.
     */
    boolean pausedBySwipe;

    private void setTouchEnabled(Boolean v) {
        touchEnabled = v;
    }

    /**
     * Every touch posts true to touchRequest, which the activity turns into a slideLayout toggle.
     * The returned flag is false until touchEnabled first emits true.
     */
    private boolean onSurfaceTouch() {
        viewModel.touchRequest.setValue(true);
        return touchEnabled;
    }

    /**
     * State changes are published only while the view lifecycle is RESUMED, so pages that are off
     * screen or paused do not overwrite the shared playbackState.
     */
    private void onPlayStateChanged(int s) {
        if (getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            viewModel.playbackState.setValue(new VideoPlayState(s, getShowPosition()));
        }
    }

    @Override
    protected View getItemClickableView() {
        return player;
    }

    @Override
    protected PhotoView getPhotoView() {
        return player.getCoverImageView();
    }

    @Override
    protected PhotoView getSmallCoverImageView() {
        return player.getSmallCoverImageView();
    }

    @Override
    protected LoadingView getLoadingView() {
        return (LoadingView) player.getLoadingView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_video_play, container, false);
        // The base class uses videoPlayer and this class uses player, so both must point to the
        // same view before the base onViewCreated runs.
        videoPlayer = player = rootView.findViewById(R.id.video_player);
        titleView = rootView.findViewById(R.id.tv_title);
        return rootView;
    }

    @Override
    protected void onTouchScale(float offsetPercent) {//关闭video恢复
        // The comparison is exact float equality: a drag to 0.8 sets pausedBySwipe, and only a
        // return to exactly 1 resumes playback and clears it.
        if (offsetPercent == 1) {
            if (pausedBySwipe) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    videoPlayer.onVideoResume();
                }
                // The flag is cleared even when not RESUMED, so a page that was not resumed will
                // not auto-resume on a later restore.
                pausedBySwipe = false;
            }
        } else {
            pausedBySwipe = true;
        }
        // Called after the local bookkeeping, so the base handling sees the offset only after
        // pausedBySwipe is up to date.
        super.onTouchScale(offsetPercent);
    }

    @Override
    public void onResume() {//video  恢复操作
        super.onResume();
        // Republishes the current state on resume, so playbackState holds this page's state once
        // it becomes visible.
        viewModel.playbackState.setValue(new VideoPlayState(player.getCurrentState(), getShowPosition()));
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {//创建video view
        super.onViewCreated(view, savedInstanceState);
        videoPlayer.setLooping(true);//循环播放

        VideoPlayerFragment f = this;
        // Scoped to the activity, not the fragment, so the touch and state LiveData are shared
        // with VideoActivity and with every other page.
        viewModel = new ViewModelProvider(requireActivity()).get(VideoViewModel.class);
        viewModel.touchEnabled.observe(getViewLifecycleOwner(), f::setTouchEnabled);
        // The listeners are registered after viewModel is assigned, because both callbacks
        // dereference it.
        player.setOnSurfaceTouchListener(f::onSurfaceTouch);
        player.setGSYStateUiListener(f::onPlayStateChanged);
    }
}
