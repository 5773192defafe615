/*
 * Builds the fragment_clear binding from a one-slot array that holds only the root LinearLayout,
 * and tracks whether a rebind is pending. With viewIdMap null, mapBindings looks up no ids. The
 * constructor hands slot 0 to the base, tags the root and calls invalidateAll. executeBindings
 * just resets dirtyFlags, so a model stored through setVariable or setViewModel reaches no view.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public class FragmentClearBindingImpl extends FragmentClearBinding  {

    // region 字段
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;



    // endregion

    private long dirtyFlags = -1;

    // region 构造函数
    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public FragmentClearBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                1,
                includedLayouts, viewIdMap));
    }
    private FragmentClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        // rootLayout was set by the super call, so its tag can be cleared here before setRootTag
        // links this binding to root.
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
        // Only id 3 is accepted. Null passes the cast and clears the model, another type throws
        // ClassCastException, and any other id returns false.
        if (3 == variableId) {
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
