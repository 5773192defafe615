package app.callback;

import androidx.annotation.NonNull;

import s7.f_2;

/**
 * Desc: 刷新监听接口
 */
public interface RefreshListener {
    /**
     * Invoked when the user triggers a refresh on the given layout.
     */
    public void onRefresh(@NonNull f_2 refreshLayout);
}
