/*
 * Captures the car dialog layout's views into typed fields and tracks whether a rebind is pending.
 * The public constructor runs mapBindings over the root to fill a five-slot array. The private
 * constructor then hands the slots to the base class, tags the root and calls invalidateAll.
 * dirtyFlags is guarded by this object's lock: invalidateAll sets it non-zero, executeBindings
 * clears it and hasPendingBindings only reads it. No view is written from the view model here.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public class FragmentCarDialogBindingImpl extends FragmentCarDialogBinding  {

    // region 字段
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is kept for the root, so four
     * ids need an array of five.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    // endregion

    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout;


    // region 构造函数
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.root_view, 1);
        viewIdMap.put(R.id.tv_sub_car_title, 2);
        viewIdMap.put(R.id.iv_close, 3);
        viewIdMap.put(R.id.rv_car_sub, 4);
    }

    public FragmentCarDialogBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                5,
                includedLayouts, viewIdMap));
    }

    private FragmentCarDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order (3, 1, 4, 2), not slot order. The
        // local field count is 0, matching onFieldChange, which watches nothing.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
    public void setViewModel(@Nullable QueryInputViewModel ViewModel) {
        this.viewModel = ViewModel;
    }


    @Override
    public boolean hasPendingBindings() {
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
            // Only id 3 is accepted. Null passes the cast and clears the model, a value of another
            // type throws ClassCastException, and every other id returns false.
            setViewModel((QueryInputViewModel) value);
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
