/*
 * Callback that receives the refresh layout when a refresh is requested.
 */
package app.callback;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Desc: 刷新监听接口
 */
public interface RefreshListener {
    public void onRefresh(@NonNull RefreshLayout refreshLayout);
}
