package app.ui;

import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.RequiresApi;

/**
 * Rounded-rectangle outline over the whole view.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CornerOutlineProvider extends ViewOutlineProvider {

    private final float cornerRadius;

    public CornerOutlineProvider(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
    }
}
