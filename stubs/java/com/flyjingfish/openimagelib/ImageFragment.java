// Stand-in for OpenImage (com.flyjingfish.openimagelib), which no registry serves:
// the page for an image.
package com.flyjingfish.openimagelib;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;

public class ImageFragment extends BaseImageFragment<PhotoView> {
    private PhotoView photoView;
    private LoadingView loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        photoView = new PhotoView(inflater.getContext());
        root.addView(photoView, new FrameLayout.LayoutParams(-1, -1));
        loadingView = new LoadingView(inflater.getContext());
        root.addView(loadingView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        return root;
    }

    @Override
    protected View getItemClickableView() {
        return photoView;
    }

    @Override
    protected PhotoView getPhotoView() {
        return photoView;
    }

    @Override
    protected PhotoView getSmallCoverImageView() {
        return null;
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }
}
