/*
 * Listener given an OpenImageUrl together with its integer position.
 */
package app.openimage;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;

/**
 * 이미지 url 수신자
 */
public interface ImageUrlListener {
    void onUrlChanged(OpenImageUrl url, int position);
}
