// Stand-in for OpenImage (com.flyjingfish.openimagelib), which no registry serves:
// the builder that opens the viewer (OpenImageActivity, or the activity class the caller names) on the given images
// or videos. The viewer opens without the zoom-from-thumbnail transition, so the click view and its scale type
// are not used.
package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.listener.VideoFragmentCreate;

import java.util.ArrayList;

public class OpenImage {
    static final String EXTRA_URLS = "open_image_urls", EXTRA_URL = "open_image_url", EXTRA_POSITION = "open_image_position",
            EXTRA_STYLE = "open_image_style", EXTRA_DISABLE_CLICK_CLOSE = "open_image_disable_click_close";
    /** The video page maker of the viewer being opened (not Serializable, so it isn't put in the Intent). */
    static VideoFragmentCreate videoFragmentCreate;

    private final Context context;
    private final ArrayList<OpenImageUrl> urls = new ArrayList<>();
    private Class<? extends Activity> activityClass = OpenImageActivity.class;
    private String bundleKey;
    private Bundle bundle;
    private int style, clickPosition;
    private boolean disableClickClose;
    private VideoFragmentCreate videoCreate;

    private OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    public OpenImage setClickImageView(ImageView clickImageView) {
        return this;
    }

    public OpenImage setSrcImageViewScaleType(ImageView.ScaleType scaleType, boolean autoSetScaleType) {
        return this;
    }

    /** Without the transition there is no thumbnail to scroll to or to keep shown: these two change nothing. */
    public OpenImage setAutoScrollScanPosition(boolean autoScroll) {
        return this;
    }

    public OpenImage setShowSrcImageView(boolean show) {
        return this;
    }

    public OpenImage setImageUrl(OpenImageUrl url) {
        urls.clear();
        urls.add(url);
        return this;
    }

    public OpenImage setOpenImageStyle(int themeRes) {
        style = themeRes;
        return this;
    }

    public OpenImage setVideoFragmentCreate(VideoFragmentCreate create) {
        videoCreate = create;
        return this;
    }

    /** A tap on a page no longer closes the viewer. */
    public OpenImage disableClickClose() {
        disableClickClose = true;
        return this;
    }

    public OpenImage setClickPosition(int position) {
        clickPosition = position;
        return this;
    }

    /** Opens this activity class instead, with the bundle under bundleKey in its Intent. */
    public OpenImage setOpenImageActivityCls(Class<? extends Activity> cls, String bundleKey, Bundle bundle) {
        activityClass = cls;
        this.bundleKey = bundleKey;
        this.bundle = bundle;
        return this;
    }

    public void show() {
        Intent intent = new Intent(context, activityClass)
                .putExtra(EXTRA_URLS, urls)
                .putExtra(EXTRA_POSITION, clickPosition)
                .putExtra(EXTRA_STYLE, style)
                .putExtra(EXTRA_DISABLE_CLICK_CLOSE, disableClickClose);
        if (bundleKey != null) intent.putExtra(bundleKey, bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        videoFragmentCreate = videoCreate;
        context.startActivity(intent);
    }
}
