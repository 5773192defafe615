/*
 * Loads an image path in a context and reports through an ImageLoadCallback.
 */
package app.openimage;

import android.content.Context;

/**
 * 이미지 로더 접근자
 */
public interface ImageLoader {
    void load(Context context, String imgPath, ImageLoadCallback callback);
}
