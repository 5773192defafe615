/*
 * Wires the fragment_blank_box layout. The add TextView gets one click listener that forwards to
 * the navigator. The included RecyclerView binding is treated as a child whose invalidation,
 * pending state, execution and lifecycle owner follow this binding. The view model is stored but
 * sets no dirty bit. executeBindings clears the flags, attaches the listener on a full pass, and
 * always runs the child's bindings afterwards.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.ui.fragment.me.BlackBoxFragment;

import app.binding.ClickListener;

public class FragmentBlankBoxBindingImpl extends FragmentBlankBoxBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 is the slot count. The include sits inside root slot 0 and is placed in slot 2 with
        // its layout id, so mapBindings builds the child binding into that slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_recyclerview_auto_height"},
            new int[] {2},
            new int[] {com.norleria.tuantuancar.R.layout.include_recyclerview_auto_height});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView addText;
    @Nullable
    private final View.OnClickListener addClickListener;
    /**
     * Bits: 0x1 means the included binding changed, 0x2 the listener was set, and 0x8 a full
     * rebind was requested. Only 0x8 is tested in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentBlankBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBlankBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers slot 0, which onFieldChange maps to the included
        // binding.
        super(bindingComponent, root, 1
            , (IncludeRecyclerviewAutoHeightBinding) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Marks this binding as the include's container, so the include's own rebind requests pass
        // through this binding.
        setContainedBinding(this.includeRecyclerview);
        this.addText = (android.widget.TextView) bindings[1];
        this.addText.setTag(null);
        this.listLayout.setTag(null);
        setRootTag(root);
        // Id 1 is the only source id, which is why onViewClick does not switch on it.
        addClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full pass also redraws the included layout.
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
        // Pending work in the child counts as pending here, because executeBindings runs it.
        if (includeRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: listener variable, 3: view model variable
        if (2 == variableId) {
            setListener((com.norleria.tuantuancar.ui.fragment.me.BlackBoxFragment.AddNavigator) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.BlackboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.norleria.tuantuancar.ui.fragment.me.BlackBoxFragment.AddNavigator Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.BlackboxViewModel ViewModel) {
        // Stored only. No dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((IncludeRecyclerviewAutoHeightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(IncludeRecyclerviewAutoHeightBinding IncludeRecyclerview, int fieldId) {
        switch (fieldId) {

            // Field id 0 is a whole-object change of the include. Setting 0x1 and returning true
            // schedules a pass that reaches executeBindingsOn.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.addText.setOnClickListener(addClickListener);
        }
        // Runs on every pass whatever bits were set. A pass caused only by 0x1 or 0x2 still
        // updates the child.
        executeBindingsOn(includeRecyclerview);
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View view) {
        // Copied to a local so the null check and the call use the same navigator.
        BlackBoxFragment.AddNavigator listener = this.listener;
        if (listener != null) {
            listener.navigateToAdd();
        }
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's LiveData observers follow the same lifecycle as this
        // one.
        this.includeRecyclerview.setLifecycleOwner(lifecycleOwner);
    }
}
