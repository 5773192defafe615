/*
 * Builds the VIP report binding by mapping the layout's views into the base class fields and
 * holding the view model. It binds no expression or listener, so a binding pass only clears the
 * dirty flags. invalidateAll, called at the end of construction, sets the single 0x2 bit.
 * executeBindings resets that bit, and hasPendingBindings then reports false.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

public class FragmentGetReportVipBindingImpl extends FragmentGetReportVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views and their slots 1 to 14; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_pay_tip, 1);
        sViewsWithIds.put(R.id.tv_pay_price, 2);
        sViewsWithIds.put(R.id.ll_pay_group, 3);
        sViewsWithIds.put(R.id.rl_pay2, 4);
        sViewsWithIds.put(R.id.iv_member_pay, 5);
        sViewsWithIds.put(R.id.tv_member_left, 6);
        sViewsWithIds.put(R.id.iv_w_cb_jifen, 7);
        sViewsWithIds.put(R.id.rl_pay3, 8);
        sViewsWithIds.put(R.id.icon_z_pay_1, 9);
        sViewsWithIds.put(R.id.tv_z_jifen_tip, 10);
        sViewsWithIds.put(R.id.iv_z_cb_jifen, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
        sViewsWithIds.put(R.id.ll_lincese, 13);
        sViewsWithIds.put(R.id.cb_agree, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGetReportVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentGetReportVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order, not index order.
        super(bindingComponent, root, 0
            , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[7]
            , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // The root has no base-class field, so it is kept here; its mapping tag is cleared and the
        // root is then tagged with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 3, the view model, is recognised; other ids return false.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.QueryInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.QueryInputViewModel ViewModel) {
        // Stored without flagging a rebind, since no view reads it here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; with nothing bound, this is the whole pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
