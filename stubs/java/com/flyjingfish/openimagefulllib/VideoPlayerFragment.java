// Stand-in for OpenImageFull (com.flyjingfish.openimagefulllib), which no registry serves:
// the page for a video: plays the video URL in an OpenImageVideoPlayer (videoPlayer), pauses and resumes with the
// page, releases the player with the view.
package com.flyjingfish.openimagefulllib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyjingfish.openimagelib.BaseImageFragment;
import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;

public class VideoPlayerFragment extends BaseImageFragment<OpenImageVideoPlayer> {
    protected OpenImageVideoPlayer videoPlayer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        videoPlayer = new OpenImageVideoPlayer(inflater.getContext());
        return videoPlayer;
    }

    @Override
    protected View getItemClickableView() {
        return videoPlayer;
    }

    @Override
    protected PhotoView getPhotoView() {
        return videoPlayer.getCoverImageView();
    }

    @Override
    protected PhotoView getSmallCoverImageView() {
        return videoPlayer.getSmallCoverImageView();
    }

    @Override
    protected LoadingView getLoadingView() {
        return videoPlayer.getLoadingView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoPlayer.setUp(openImageUrl.getVideoUrl());
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onPause() {
        videoPlayer.onVideoPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        videoPlayer.release();
        super.onDestroyView();
    }
}
