/*
 * Fills the car selection binding's view fields from the inflated tree and keeps the
 * pending-rebind state. mapBindings collects six slots: the root in slot 0 and five views found by
 * id. The private constructor casts them into the base fields, tags the root and schedules a first
 * pass with invalidateAll. executeBindings only clears dirtyFlags under the lock, so the view
 * model stored by setViewModel is never applied to any view.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.CarSelectViewModel;

public class FragmentCarSelectBindingImpl extends FragmentCarSelectBinding  {

    // region 字段
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Ids map to slots 1 through 5; the size of 6 passed to mapBindings must stay one above the
     * largest slot.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    // endregion

    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    // region 构造函数
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_head_container, 1);
        viewIdMap.put(R.id.root_view, 2);
        viewIdMap.put(R.id.filter_edit, 3);
        viewIdMap.put(R.id.rv_car_model, 4);
        viewIdMap.put(R.id.sideBar, 5);
    }

    public FragmentCarSelectBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                6,
                includedLayouts, viewIdMap));
    }
    private FragmentCarSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order filterEdit, titleView, rootView, rvCarModel,
        // sideBar, which takes slots 3, 1, 2, 4, 5.
        super(bindingComponent, root, 0
                , (com.norleria.tuantuancar.app.wedget.wavesidebarrecyclerview.ClearEditText) bindings[3]
                , (com.norleria.jetpackmvvm.widget.BaseTitleView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[4]
                , (com.norleria.tuantuancar.app.wedget.WaveSideBar) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag; setRootTag then ties this binding to the root view, so a
        // later bind on that view returns this same binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    public void setViewModel(@Nullable CarSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
    }


    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags starts at -1 and the constructor's invalidateAll sets it to 2, so a new
        // binding reports pending work until executeBindings resets it to 0.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((CarSelectViewModel) value);
        }
        else {
            variableSet = false;

        }
        return variableSet;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }
}
