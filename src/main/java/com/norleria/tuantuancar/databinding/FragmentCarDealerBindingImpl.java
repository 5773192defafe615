/*
 * Concrete binding for fragment_car_dealer that maps three views into the fields of
 * FragmentCarDealerBinding and keeps dirty-flag bookkeeping without binding any expression.
 * mapBindings finds the root in slot 0 by its tag, and the edit text and modify text in slots 1
 * and 2 by id. setViewModel only stores the model, and executeBindings only clears the flags.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

public class FragmentCarDealerBindingImpl extends FragmentCarDealerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // et_dealer fills slot 1, which is passed as dealerEditText, and tv_dealer_modify fills
        // slot 2, which is passed as modifyTextView.
        sViewsWithIds.put(R.id.et_dealer, 1);
        sViewsWithIds.put(R.id.tv_dealer_modify, 2);
    }

    public FragmentCarDealerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the tagged root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCarDealerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tag that mapBindings used to find the root in slot 0.
        this.dealerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The rebind-all bit is 0x2 in this binding; it only makes hasPendingBindings true
                // until the next executeBindings.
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
        // Only id 3, the view model, is accepted; other ids return false.
        if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.QueryInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.QueryInputViewModel ViewModel) {
        // No flag or rebind follows, so setting the model changes nothing on screen.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x2L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
