package app.callback;

import androidx.annotation.NonNull;

import s7.f_2;

/**
 * Desc: 加载接口
 */
public interface LoadListener {
    /**
     * Invoked when the user asks the given layout to load more.
     */
    public void onLoadMore(@NonNull f_2 refreshLayout);
}
