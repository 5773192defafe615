/*
 * Single-method contract that refreshes views for a collection of OpenImageUrl items, with an
 * UpdateViewType choosing the kind of update.
 */
package app.openimage;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.UpdateViewType;

import java.util.Collection;

/**
 * 이미지 뷰 업데이터
 */
public interface ImageViewUpdater {
    void updateViews(Collection<? extends OpenImageUrl> openImages, UpdateViewType updateViewType);
}
