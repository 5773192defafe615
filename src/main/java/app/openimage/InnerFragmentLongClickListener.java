package app.openimage;

import com.flyjingfish.openimagelib.BaseInnerFragment;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;

/**
 * Receives long presses on the inner fragment, together with the current image and its position.
 */
public interface InnerFragmentLongClickListener {
    /**
     * 长按事件
     *
     * @param innerFragment      这里是内部 Fragment
     * @param openImageUrl       当前大图实体
     * @param position           当前下标
     */
    void onLongClick(BaseInnerFragment innerFragment, OpenImageUrl openImageUrl, int position);
}
