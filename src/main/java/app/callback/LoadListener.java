/*
 * Callback that receives the refresh layout when more data should load.
 */
package app.callback;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Desc: 加载接口
 */
public interface LoadListener {
    public void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
