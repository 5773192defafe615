/*
 * Crops by a fractional rectangle and scales down to a width cap; each method returns a bitmap
 * built by Bitmap's create methods.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Crops and scales photos.
 */
public class BitmapUtils {

    /**
     * Cuts out the part of the bitmap that rect gives as fractions (0..1) of its width and height.
     */
    public static Bitmap crop(Bitmap bitmap, RectF rect) {
        // Each fraction is multiplied by the size, rounded and clamped, so a left of 0.25 on a
        // 200-px width gives 50.
        int left = Math.max(0, Math.round(rect.left * bitmap.getWidth()));
        int top = Math.max(0, Math.round(rect.top * bitmap.getHeight()));
        int right = Math.min(bitmap.getWidth(), Math.round(rect.right * bitmap.getWidth()));
        int bottom = Math.min(bitmap.getHeight(), Math.round(rect.bottom * bitmap.getHeight()));
        // Sizes of at least 1 keep an empty rect from passing zero to createBitmap.
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }

    /**
     * Scales the bitmap down to the given width, keeping its aspect ratio; narrower bitmaps stay.
     */
    public static Bitmap compress(Bitmap bitmap, int width) {
        if (bitmap.getWidth() <= width) return bitmap;
        // Scaling 4000x3000 to width 1000 gives 3000*0.25 = 750 rows.
        int height = Math.max(1, Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth())));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
