/*
 * Concrete binding for the report history layout that also drives an included sticky-list binding.
 * The included layout is registered as observed local field 0, so its changes come back through
 * onFieldChange and set bit 0x1. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to the included binding, so parent and child refresh together.
 * The view model variable is stored but no binding here reads it.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norleria.tuantuancar.R;

public class FragmentReportHistoryBindingImpl extends FragmentReportHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the include at 1 and the filter field at 2. setIncludes
        // tells mapBindings that the include tag under view 0 fills slot 1 and uses the sticky
        // list layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_recyclerview_sticky"},
            new int[] {1},
            new int[] {R.layout.include_recyclerview_sticky});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_edit, 2);
    }

    public FragmentReportHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentReportHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the slot that setContainedBinding fills with
        // includeSticky.
        super(bindingComponent, root, 1
            , (com.norleria.tuantuancar.app.wedget.wavesidebarrecyclerview.ClearEditText) bindings[2]
            , (com.norleria.tuantuancar.databinding.IncludeRecyclerviewStickyBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registers the included binding as local field 0, so its property changes reach
        // onFieldChange and the parent can schedule its own pass.
        setContainedBinding(this.includeSticky);
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, separate from the 0x1 that onChangeIncludeSticky
                // sets.
                mDirtyFlags = 0x4L;
        }
        includeSticky.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending for this binding too.
        if (includeSticky.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.ReportHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.ReportHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSticky.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSticky((com.norleria.tuantuancar.databinding.IncludeRecyclerviewStickyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSticky(IncludeRecyclerviewStickyBinding IncludeSticky, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        // Marks the parent dirty so hasPendingBindings reports true; returning
                        // true tells the runtime the change matters and a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass after the parent's flags are cleared, so one
        // parent pass also refreshes the child.
        executeBindingsOn(includeSticky);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
