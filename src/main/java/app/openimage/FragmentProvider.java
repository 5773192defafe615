/*
 * Single-method contract that supplies one base image fragment of any view type.
 */
package app.openimage;

import android.view.View;

import com.flyjingfish.openimagelib.BaseImageFragment;

/**
 * 제공자
 */
public interface FragmentProvider {
    public BaseImageFragment<? extends View> getFragment();
}
