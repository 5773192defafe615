/*
 * Wires the address list layout: a text view whose tap calls the navigator's navigateToAddAddress,
 * and an included recycler layout whose binding this one owns. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are passed on to the included binding, so the two stay in
 * step. Only the full-rebind bit leads to view work here; the listener itself is read at tap time.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.MeViewModel;

import app.binding.ClickListener;

public class FragmentAddressBindingImpl extends FragmentAddressBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in the bindings array; the include set below is registered under root index
        // 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The included layout's binding is placed in slot 2, which the private constructor casts
        // to IncludeRecyclerviewAutoHeightBinding.
        sIncludes.setIncludes(0, new String[]{"include_recyclerview_auto_height"}, new int[]{2}, new int[]{R.layout.include_recyclerview_auto_height});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 matches the IncludedLayouts size: slot 0 holds the root LinearLayout, 1 the clickable
        // text view and 2 the included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, which holds the included binding and is handled by case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (IncludeRecyclerviewAutoHeightBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Links the included binding to this one, so a rebind request made on it goes through this
        // binding.
        setContainedBinding(this.recyclerBinding);
        this.containerLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8 alone, replacing the all-ones start value; the included binding is
                // invalidated as well, so both redo everything on the next pass.
                mDirtyFlags = 0x8L;
        }
        recyclerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own bits
        // are clear.
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setListener((com.norleria.tuantuancar.ui.fragment.me.AddressFragment.AddAddressNavigator) variable);
        }
        else if (3 == variableId) {
            setViewModel((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setListener(@Nullable com.norleria.tuantuancar.ui.fragment.me.AddressFragment.AddAddressNavigator Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings; onViewClick reads the listener
            // field at tap time, so a new listener takes effect without any view change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerBinding((IncludeRecyclerviewAutoHeightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerBinding(IncludeRecyclerviewAutoHeightBinding RecyclerBinding, int fieldId) {
        // fieldId 0 marks a change of the include as a whole; it sets bit 0x1 and returns true so
        // a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include's LiveData observers then follow the same lifecycle as this binding's.
        recyclerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listener depends on no variable, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Runs after this binding's own work on every pass, so the include's pending bindings are
        // flushed even when no bit here was set.
        executeBindingsOn(recyclerBinding);
    }
    // click callback
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.norleria.tuantuancar.ui.fragment.me.AddressFragment.AddAddressNavigator listener = this.listener;


        // sourceId is not checked because mCallback1, with id 1, is the only listener; a null
        // navigator makes the tap do nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // listener.navigateToAddAddress()
            listener.navigateToAddAddress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerBinding
        flag 1 (0x2L): listener
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
