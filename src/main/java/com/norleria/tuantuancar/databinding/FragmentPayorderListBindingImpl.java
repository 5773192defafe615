/*
 * Binds the pay-order list layout and drives the nested binding of its included recycler-view
 * layout. The constructor maps slot 0 to the root and slot 1 to the include, then registers the
 * child as local field 0 through setContainedBinding. From then on, the child's invalidation,
 * pending state, lifecycle owner and binding pass all follow the parent's. Dirty bits are 0x1 for
 * a change reported by the child and 0x4 for a full invalidation.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norleria.tuantuancar.R;

public class FragmentPayorderListBindingImpl extends FragmentPayorderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 2 slots: the root at 0 and the included binding at 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the view that holds the include tag, here the root. The include tag, its slot
        // 1 and its layout id are given as parallel arrays.
        sIncludes.setIncludes(0, 
            new String[] {"include_recyclerview"},
            new int[] {1},
            new int[] {R.layout.include_recyclerview});
        sViewsWithIds = null;
    }

    public FragmentPayorderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPayorderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because the included binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.norleria.tuantuancar.databinding.IncludeRecyclerviewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registers the child so its change reports arrive in onFieldChange as local field 0.
        setContainedBinding(this.includeRecyclerview);
        this.layout.setTag(null);
setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also invalidates the child, so a full rebind of the parent redraws the included
                // layout too.
                mDirtyFlags = 0x4L;
        }
        includeRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending while the child has work, even when this binding's flags are clear.
        if (includeRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.PayOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.PayOrderViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child's LiveData observers follow the same lifecycle.
        includeRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, the included binding.
                return onChangeIncludeRecyclerview((com.norleria.tuantuancar.databinding.IncludeRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecyclerview(IncludeRecyclerviewBinding IncludeRecyclerview, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the child reported a general change. It sets 0x1 and returns true
            // so a rebind is requested. Other ids are ignored.
            case 0: {
                synchronized(this) {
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
            // Clears the flags before running the child's pass, so a change that arrives during
            // that pass leaves new bits for the next one.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within the parent's pass instead of waiting for the
        // child to schedule its own.
        executeBindingsOn(includeRecyclerview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRecyclerview
        flag 2 (0x4L): null
    flag mapping end*/
}
