// Stand-in for uCrop (com.yalantis.ucrop), which no registry serves: crops the source image to the centre of the
// given aspect ratio, scales it down to the maximum size, writes it as JPEG to the output Uri and returns
// RESULT_OK (RESULT_ERROR if the image can't be read or written). There is no cropping UI.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        new Thread(() -> {
            boolean ok = crop(in);
            runOnUiThread(() -> {
                // On failure this stub still returns the output Uri and no error extra, unlike
                // uCrop, which puts the Throwable under its error extra for UCrop.getError.
                setResult(ok ? RESULT_OK : UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI,
                        (Uri) in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)));
                finish();
            });
        }, "ucrop").start();
    }

    private boolean crop(Intent in) {
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (source == null || output == null) return false;
        try {
            Bitmap bitmap;
            try (InputStream stream = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
            if (bitmap == null) return false;
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            float rx = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), ry = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            if (rx > 0 && ry > 0) {
                if (w * ry > h * rx) w = Math.round(h * rx / ry);
                else h = Math.round(w * ry / rx);
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
            int maxW = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), maxH = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            float scale = 1f;
            if (maxW > 0 && w > maxW) scale = Math.min(scale, maxW / (float) w);
            if (maxH > 0 && h > maxH) scale = Math.min(scale, maxH / (float) h);
            if (scale < 1f) cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
            try (OutputStream stream = getContentResolver().openOutputStream(output)) {
                return stream != null && cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
        } catch (Exception e) {
            return false;
        }
    }
}
