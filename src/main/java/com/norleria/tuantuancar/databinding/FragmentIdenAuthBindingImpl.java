/*
 * Implements the identity-auth binding, which maps three views and stores a view model but binds
 * no values and sets no listeners. The constructor fills the view fields from a three-slot
 * bindings array and calls invalidateAll. invalidateAll sets the full-rebind bit and asks for a
 * rebind. executeBindings then only clears the flags, so after each pass hasPendingBindings
 * reports false until something invalidates the binding again.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public class FragmentIdenAuthBindingImpl extends FragmentIdenAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 (id iden_info) becomes titleText and slot 2 (id tv_iden_info) becomes
        // idenInfoText. Slot 0, idenInfoLayout, is filled by mapBindings without this map.
        sViewsWithIds.put(R.id.iden_info, 1);
        sViewsWithIds.put(R.id.tv_iden_info, 2);
    }

    public FragmentIdenAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentIdenAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Only slot 0 has its tag reset. setRootTag then stores this binding on the root view.
        this.idenInfoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces the all-ones initial value with the single
                // bit 0x2 during construction.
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
        boolean variableSet = true;
        // Only id 3 is accepted. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((QueryInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QueryInputViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole bind pass, because this layout has no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag bit 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
