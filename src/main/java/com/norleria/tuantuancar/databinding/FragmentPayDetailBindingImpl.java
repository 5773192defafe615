/*
 * Binds the pay-detail fragment layout, which has no data expressions. A static table assigns 21
 * view ids to slots 1 to 21 of a 22-slot array, and mapBindings fills that array from the inflated
 * tree. The private constructor passes each slot to the base class as a typed field, with slot 0
 * holding the root LinearLayout. The view model is stored, but no binding step reads it. As a
 * result, a rebind only clears the dirty flag, and hasPendingBindings reports true until that has
 * happened.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

public class FragmentPayDetailBindingImpl extends FragmentPayDetailBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so numbering starts at 1.
        sViewsWithIds.put(R.id.tv_order_left, 1);
        sViewsWithIds.put(R.id.tv_order_num, 2);
        sViewsWithIds.put(R.id.tv_order_title, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.ll_pay1, 5);
        sViewsWithIds.put(R.id.tv_actrul_pay, 6);
        sViewsWithIds.put(R.id.ll_pay2, 7);
        sViewsWithIds.put(R.id.tv_pay_channel, 8);
        sViewsWithIds.put(R.id.ll_pay3, 9);
        sViewsWithIds.put(R.id.tv_pay_time, 10);
        sViewsWithIds.put(R.id.tv_order_time, 11);
        sViewsWithIds.put(R.id.ll_send, 12);
        sViewsWithIds.put(R.id.tv_deliver_title, 13);
        sViewsWithIds.put(R.id.tv_express_company, 14);
        sViewsWithIds.put(R.id.tv_express_no, 15);
        sViewsWithIds.put(R.id.tv_express_time, 16);
        sViewsWithIds.put(R.id.tv_express_user, 17);
        sViewsWithIds.put(R.id.tv_express_addr, 18);
        sViewsWithIds.put(R.id.tv_ticket, 19);
        sViewsWithIds.put(R.id.tv_addr, 20);
        sViewsWithIds.put(R.id.tv_buy_again, 21);
    }

    public FragmentPayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: 21 id-mapped views plus the root at index 0. It must grow if an id
        // is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched. The cast slots must
        // line up with the base constructor's parameter order, or the casts fail at runtime.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag of the view in slot 0 once mapping has located it.
        this.payDetailRow5.setTag(null);
setRootTag(root);
        // Runs last so the first rebind is scheduled after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, because 0x2 is the only flag this class defines.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the view-model variable id. Any other id returns false so the caller knows this
        // binding has no such variable.
        if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.QueryInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.QueryInputViewModel ViewModel) {
        // The setter sets no dirty flag and calls no notify, so changing the view model schedules
        // no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local field is observed, so every change report is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
