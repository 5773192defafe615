/*
 * Single-method contract that opens an OpenImageUrl from an activity with a lifecycle owner,
 * reporting through an OpenImageCallback.
 */
package app.openimage;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;

/**
 * 조회접근자
 */
public interface ImageOpener {
    void open(FragmentActivity activity, LifecycleOwner owner, OpenImageUrl url, OpenImageCallback callback);
}
