/*
 * Walks the function menus stored in the local menu database one entry at a time. For each entry
 * it asks CheckDsResourceVersion for resource versions and gathers the returned
 * DsResourceFromFunction items into one list. checkVehicleUpdate loads the menu list on a
 * background executor and then posts the first message. Each later step is posted through
 * UpdateHandler, with the service position in arg1, the function position in arg2 and the growing
 * list in the message bundle, so only one query runs at a time. Finishing calls the callback's
 * success method; a query error or a missing menu entry calls its error method and ends the walk.
 */
package com.jallalor.mds.sdk.vin.update.auto;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.scan.bean.DsHomeMenu;
import com.jallalor.mds.sdk.vin.bean.DsResourceFromDiagnose;
import com.jallalor.mds.sdk.vin.bean.DsResourceFromFunction;
import com.jallalor.mds.sdk.vin.db.DsMenuDbManager;
import com.jallalor.mds.sdk.vin.update.CheckDsResourceVersion;
import com.jallalor.mds.sdk.vin.update.IDsResourceVersionQueryCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * 车型升级判断
 */
public class GetResourceUpdateFromFunction {
    /**
     * Handler message codes: 0 starts the walk once the menus are loaded, 1 runs the next query at
     * the positions in arg1/arg2, and 2 ends the walk with the collected list.
     */
    private static final int GET_SCAN_MENU_RESULT = 0;
    private static final int GET_RESOURCE_FROM_FUNCTION_LIST = 1;
    private static final int GET_RESOURCE_FROM_FUNCTION_LIST_FINISH = 2;


    /**
     * Null until the executor task in checkVehicleUpdate assigns it; it is read later when the
     * handler processes messages.
     */
    private List<DsHomeMenu> mFunctionList;
    private IGetResourceUpdateFromFunctionCallback mCallback;
    private LifecycleOwner mLifecycleOwner;

    /**
     * Every step of the walk is posted here, so the next query is started from handleMessage
     * rather than from inside the query callback.
     */
    private final Handler mHandler = new UpdateHandler(this);

    private void callbackError(String error) {
        if (mCallback != null) {
            mCallback.getResourceUpdateListError(error);
        }
    }

    private void callbackSuccess(ArrayList<DsResourceFromFunction> dsResourceFromFunctions) {
        if (mCallback != null) {
            mCallback.resourceUpdateFromFunctionList(dsResourceFromFunctions);
        }
    }

    /**
     * functionPosition indexes mFunctionList, servicePosition is passed as the third argument of
     * checkUpdate, and dsResourceFromFunctions is the same accumulating list carried from step to
     * step; an index past the end or a null entry stops the walk with an error.
     */
    private void getDsResourceUpdateInfo(final int functionPosition, final int servicePosition, final ArrayList<DsResourceFromFunction> dsResourceFromFunctions) {
        // 判断是否获取功能菜单
        if (mFunctionList != null && mFunctionList.size() > functionPosition && mFunctionList.get(functionPosition) != null) {
            DsHomeMenu dsHomeMenu = mFunctionList.get(functionPosition);
            String diagnoseMenu = dsHomeMenu.getDiagnoseMenu();
            String diagnoseFunction = dsHomeMenu.getDiagnoseFunction();

            // 菜单信息为空时不做处理
            if (!TextUtils.isEmpty(diagnoseMenu) && !TextUtils.isEmpty(diagnoseFunction)) {
                // Entries with an empty menu or function get no query; the walk moves on to the
                // next function menu, or finishes after the last one.
                new CheckDsResourceVersion(mLifecycleOwner, new IDsResourceVersionQueryCallback() {
                    @Override
                    public void resourceCheckResult(int index, int total, List<DsResourceFromDiagnose> dsResourceFromDiagnoseList) {
                        Message msg = mHandler.obtainMessage();
                        Bundle bundle = new Bundle();
                        msg.what = GET_RESOURCE_FROM_FUNCTION_LIST;
                        if (dsResourceFromDiagnoseList != null && dsResourceFromDiagnoseList.size() > 0) {
                            for (DsResourceFromDiagnose entity : dsResourceFromDiagnoseList) {
                                if (entity != null) {
                                    String menuCode = entity.getDiagnoseMenu();
                                    String menuName = entity.getDiagnoseMenuCn();
                                    for (DsResourceFromFunction dsResourceFromFunction : entity.getFunctions()) {
                                        dsResourceFromFunction.setDiagnoseMenu(menuCode);
                                        dsResourceFromFunction.setDiagnoseMenuCn(menuName);
                                        dsResourceFromFunction.setTotal(total);
                                        dsResourceFromFunction.setIndex(index);
                                        dsResourceFromFunctions.add(dsResourceFromFunction);
                                    }
                                }
                            }
                            // A non-empty reply moves on to the next function with service
                            // position 0; for example, with 3 menus a reply at position 2 gives 3
                            // < 3 false, so the walk finishes.
                            if (functionPosition + 1 < mFunctionList.size()) {
                                msg.arg1 = 0;
                                msg.arg2 = functionPosition + 1;
                            } else {
                                // 已查询完所有功能，回调
                                msg.what = GET_RESOURCE_FROM_FUNCTION_LIST_FINISH;
                            }
                        } else {
                            // An empty reply with index >= total means this function has nothing
                            // left, so the walk moves to the next function; otherwise the same
                            // function is queried again with servicePosition + 1.
                            if (index >= total) {
                                // 当前功能菜单无车辆资源，继续判断下一功能菜单
                                if (functionPosition + 1 < mFunctionList.size()) {
                                    // 获取下一功能菜单
                                    msg.arg1 = 0;
                                    msg.arg2 = functionPosition + 1;
                                } else {
                                    // 已查询完所有功能，回调
                                    msg.what = GET_RESOURCE_FROM_FUNCTION_LIST_FINISH;
                                }
                            } else {
                                // 当前服务菜单无车辆资源，继续判断下一服务菜单
                                msg.arg1 = servicePosition + 1;
                                msg.arg2 = functionPosition;
                            }
                        }
                        // The handler reads the list back under this same key, for both continuing
                        // and finishing messages.
                        bundle.putParcelableArrayList("resource_from_function_list", dsResourceFromFunctions);
                        msg.setData(bundle);
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void resourceCheckError(String msg) {
                        callbackError(msg);
                    }
                }).checkUpdate(diagnoseMenu, diagnoseFunction, servicePosition);
            } else {
                // What = 1 (next position) or 2 (finish) is picked by whether another entry
                // exists; on finish, arg2 equals the list size, but the handler does not read it.
                Message next = mHandler.obtainMessage(functionPosition + 1 < mFunctionList.size() ? GET_RESOURCE_FROM_FUNCTION_LIST : GET_RESOURCE_FROM_FUNCTION_LIST_FINISH, 0, functionPosition + 1);
                Bundle data = new Bundle();
                data.putParcelableArrayList("resource_from_function_list", dsResourceFromFunctions);
                next.setData(data);
                mHandler.sendMessage(next);
            }
        } else {
            // Also reached on the very first step when the database returned null or an empty
            // list, because position 0 is then out of range.
            callbackError("功能菜单不全，请联系运维配置");
        }
    }

    /**
     * 获取车辆资源列表有哪些车型对应的车型包资源是新资源
     *
     * @param owner    new LifecycleOwner
     * @param callback callback
     */
    public void checkVehicleUpdate(LifecycleOwner owner, IGetResourceUpdateFromFunctionCallback callback) {
        // Stored before the background load starts, because the handler steps use both values.
        mLifecycleOwner = owner;
        mCallback = callback;

        // 获取所有车机功能
        Executors.newSingleThreadExecutor().execute(() -> {
            mFunctionList = DsMenuDbManager.getFunctionList();
            mHandler.sendEmptyMessage(GET_SCAN_MENU_RESULT);
        });
    }

    /**
     * 资源更新监听
     *
     * @param callback
     */
    public void setCallback(IGetResourceUpdateFromFunctionCallback callback) {
        // Replaces the listener used by both the success and the error reports, including for a
        // walk already in progress.
        this.mCallback = callback;
    }

    /**
     * Turns posted messages back into calls on the owning instance: it starts the walk, continues
     * it, or delivers the final list.
     */
    private static class UpdateHandler extends WeakHandler<GetResourceUpdateFromFunction> {
        /**
         * Captured once, after the super constructor has run with the holder.
         */
        private final GetResourceUpdateFromFunction mRef = getRef();

        public UpdateHandler(GetResourceUpdateFromFunction holder) {
            super(holder);
        }

        @Override
        public void handleMessage(Message msg) {
            // Null for GET_SCAN_MENU_RESULT, which is sent as an empty message with no bundle.
            Bundle bundle = msg.peekData();
            switch (msg.what) {
                case GET_SCAN_MENU_RESULT:
                    // 获取功能菜单成功
                    ArrayList<DsResourceFromFunction> firstList = new ArrayList<>();
                    // The walk always begins at function 0, service 0, with a new empty list.
                    mRef.getDsResourceUpdateInfo(0, 0, firstList);
                    break;
                case GET_RESOURCE_FROM_FUNCTION_LIST:
                    int servicePosition = msg.arg1;
                    int functionPosition = msg.arg2;
                    ArrayList<DsResourceFromFunction> dsResourceFromFunctions = (bundle != null) ? bundle.getParcelableArrayList("resource_from_function_list") : null;
                    // A missing bundle is replaced by an empty list, so the next step always has a
                    // list to append to.
                    if (dsResourceFromFunctions == null) {
                        dsResourceFromFunctions = new ArrayList<>();
                    }
                    mRef.getDsResourceUpdateInfo(functionPosition, servicePosition, dsResourceFromFunctions);
                    break;
                case GET_RESOURCE_FROM_FUNCTION_LIST_FINISH:
                    // Both finishing paths attach the bundle, so the list here is the one gathered
                    // across all steps.
                    ArrayList<DsResourceFromFunction> endList = (bundle != null) ? bundle.getParcelableArrayList("resource_from_function_list") : null;
                    mRef.callbackSuccess(endList);
                    break;
            }
        }
    }
}
