package app.callback;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import s7.f_2;

/**
 * Desc: 刷新操作状态返回接口
 */
public interface RefreshStateListener {
    //刷新组件状态返回，不对外公开
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull f_2 refreshLayout,
                        @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
