/*
 * Concrete binding for fragment_active_dialog. It maps five views, with slots 3 and 4 holding
 * okButton and cancelButton. It implements ClickListener.ClickCallback, so two listeners built
 * with source ids 1 and 2 route clicks back into onViewClick. executeBindings attaches those
 * listeners on the pass flagged by invalidateAll. onViewClick reads mClickCallback at click time,
 * so changing the callback later needs no listener update.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

public class FragmentActiveDialogBindingImpl extends FragmentActiveDialogBinding implements app.binding.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_active_icon, 1);
        // okButton and cancelButton have no entry here yet fill slots 3 and 4, so mapBindings is
        // asked for 5 slots.
        sViewsWithIds.put(R.id.tv_subtitle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentActiveDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentActiveDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Their plain tags are cleared after mapping, as the root's is.
        this.okButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.binding.ClickListener(this, 1);
        // Source id 2 selects the onCancel case in onViewClick, as id 1 on the line above selects
        // onActivate.
        mCallback2 = new app.binding.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4L is set. It is the bit executeBindings tests to attach listeners;
                // 0x1L and 0x2L stay clear until a setter runs.
                mDirtyFlags = 0x4L;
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
        // Ids 2 and 3 are the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setClickCallback((com.norleria.tuantuancar.ui.fragment.me.ActiveDialogFragment.ActiveDialogActions) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.ActiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickCallback(@Nullable com.norleria.tuantuancar.ui.fragment.me.ActiveDialogFragment.ActiveDialogActions ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            // OR-ing keeps bits set by other setters until executeBindings clears them all
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.ActiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4L, so the first pass attaches both
        // listeners. A later setClickCallback leaves only 0x1L, so the test fails and the
        // listeners already in place are kept.
        if ((dirtyFlags & 0x4L) != 0) {

            this.okButton.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.ActiveDialogFragment.ActiveDialogActions clickCallback = mClickCallback;
                // A null callback, such as before setClickCallback runs, makes the click do
                // nothing rather than throw.
                if (clickCallback != null) {
                    clickCallback.onActivate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.ActiveDialogFragment.ActiveDialogActions clickCallback = mClickCallback;
                if (clickCallback != null) {
                    clickCallback.onCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickCallback
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
