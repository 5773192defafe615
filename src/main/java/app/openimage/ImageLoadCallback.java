/*
 * Two callbacks for a load; the second receives the drawable and its path.
 */
package app.openimage;

import android.graphics.drawable.Drawable;

/**
 * 이미지 로딩 콜백
 */
public interface ImageLoadCallback {
    void onStart();
    void onLoaded(Drawable drawable, String path);
}
