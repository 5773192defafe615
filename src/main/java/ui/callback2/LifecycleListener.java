package ui.callback2;

import android.app.Activity;
import android.content.Intent;

import com.dtf.face.api.IDTFragment;

public interface LifecycleListener {

    /**
     * 组件生命周期回调方法
     */
    void onCreate(IDTFragment fragment, Activity activity);

    /**
     * 界面对象创建成功后回调
     */
    void onViewAttach(IDTFragment fragment, Activity activity);

    /**
     * 组件启动
     */
    void onStart();

    /**
     * 组件恢复后台操作
     */
    void onResume();

    /**
     * 组件进入后台
     */
    void onPause();

    /**
     * 组件停止
     */
    void onStop();

    /**
     * 组件注销
     */
    void onDestroy();

    /**
     * 组件返回键截获
     */
    boolean onBackPressed();

    /**
     * Activity回调
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 数据
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
