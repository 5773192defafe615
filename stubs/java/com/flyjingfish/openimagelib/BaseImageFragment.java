// Stand-in for OpenImage (com.flyjingfish.openimagelib), which no registry serves:
// one page of the viewer: loads the image (a video's cover) into its photo view with Glide, shows the loading view
// meanwhile, and closes the viewer on a tap unless the opener disabled that.
package com.flyjingfish.openimagelib;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;

public abstract class BaseImageFragment<T extends View> extends BaseInnerFragment {
    protected OpenImageUrl openImageUrl;
    private int showPosition;

    protected abstract View getItemClickableView();

    protected abstract PhotoView getPhotoView();

    protected abstract PhotoView getSmallCoverImageView();

    protected abstract LoadingView getLoadingView();

    /** The page's index in the viewer. */
    public int getShowPosition() {
        return showPosition;
    }

    /** Called while the page is dragged down to close: 1 is the full size (also when the drag is let go). */
    protected void onTouchScale(float scale) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        openImageUrl = (OpenImageUrl) args.getSerializable(OpenImage.EXTRA_URL);
        showPosition = args.getInt(OpenImage.EXTRA_POSITION);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = openImageUrl.getType() == MediaType.VIDEO ? openImageUrl.getCoverImageUrl() : openImageUrl.getImageUrl();
        load(url, getPhotoView(), getLoadingView());
        if (openImageUrl.getType() == MediaType.VIDEO) load(url, getSmallCoverImageView(), null);
        View clickable = getItemClickableView();
        if (clickable != null && !requireActivity().getIntent().getBooleanExtra(OpenImage.EXTRA_DISABLE_CLICK_CLOSE, false)) {
            clickable.setOnClickListener(v -> requireActivity().finish());
        }
    }

    /**
     * Loads straight with Glide, whereas the library loads big images through the BigImageHelper
     * that the app registers in OpenImageConfig.
     */
    private void load(String url, ImageView target, View loading) {
        if (target == null || url == null || url.isEmpty()) return;
        if (loading != null) loading.setVisibility(View.VISIBLE);
        Glide.with(this).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> t, boolean isFirstResource) {
                if (loading != null) loading.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t, DataSource dataSource, boolean isFirstResource) {
                if (loading != null) loading.setVisibility(View.GONE);
                return false;
            }
        }).into(target);
    }
}
