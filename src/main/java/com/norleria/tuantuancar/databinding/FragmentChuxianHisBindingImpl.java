/*
 * Maps the fragment_chuxian_his view tree into the base class's fifteen fields and keeps the
 * pending-rebind flag. The public constructor runs mapBindings with a size of 15: slot 0 for the
 * root and slots 1 to 14 from viewIdMap. The private constructor casts each slot, tags the root
 * and calls invalidateAll. With no variables, executeBindings only clears dirtyFlags and
 * setVariable stores nothing.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

public class FragmentChuxianHisBindingImpl extends FragmentChuxianHisBinding  {

    // region 字段
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Fourteen ids map to slots 1 through 14. Adding a view means adding a new slot and raising
     * the array size passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    // endregion

    private long dirtyFlags = -1;

    // region 构造函数
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.root_view, 1);
        viewIdMap.put(R.id.ll_content_view, 2);
        viewIdMap.put(R.id.rl_pic_take, 3);
        viewIdMap.put(R.id.iv_pic, 4);
        viewIdMap.put(R.id.iv_cap, 5);
        viewIdMap.put(R.id.tv_cap_tips, 6);
        viewIdMap.put(R.id.rl_operat, 7);
        viewIdMap.put(R.id.tv_pic_delete, 8);
        viewIdMap.put(R.id.tv_pic_retake, 9);
        viewIdMap.put(R.id.rl_vin, 10);
        viewIdMap.put(R.id.et_vin, 11);
        viewIdMap.put(R.id.item_home_type2, 12);
        viewIdMap.put(R.id.item_home_type3, 13);
        viewIdMap.put(R.id.tv_price, 14);
    }

    public FragmentChuxianHisBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                15,
                includedLayouts, viewIdMap));
    }
    private FragmentChuxianHisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are reordered to fit the base parameter list. For example, et_vin in slot
        // 11 goes first as vinEdit, and the NestedScrollView root in slot 0 becomes scrollView.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
        );
        // scrollView is the base field set by the super call just above, so it is already non-null
        // here. Its tag is cleared before setRootTag ties this binding to the root.
        this.scrollView.setTag(null);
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
            // Any non-zero value marks work as pending; requestRebind then schedules
            // executeBindings, which sets it back to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No id is handled: nothing is stored, and the method returns true for every id and value.
        boolean variableSet = true;
        return variableSet;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }
}
