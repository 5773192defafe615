/*
 * Gives a wrapped view clipped corners by enabling outline clipping and installing a
 * CornerOutlineProvider built from the radius. Both View calls need API 21.
 */
package app.ui;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

public class ClipOutlineHelper {

    private View view;

    public ClipOutlineHelper(View view) {
        this.view = view;

    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setCornerRadius(float cornerRadius) {
        view.setClipToOutline(true);
        CornerOutlineProvider cornerOutlineProvider = new CornerOutlineProvider(cornerRadius);
        view.setOutlineProvider(cornerOutlineProvider);
    }
}
