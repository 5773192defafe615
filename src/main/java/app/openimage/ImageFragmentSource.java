/*
 * Single-method contract returning one base image fragment of any view type.
 */
package app.openimage;

import android.view.View;

import com.flyjingfish.openimagelib.BaseImageFragment;

public interface ImageFragmentSource {
    BaseImageFragment<? extends View> getFragment();
}
