/*
 * Implements the download dialog binding. It maps the inflated views into an array, sends both
 * button clicks to the current handler and tracks pending work with dirty bits guarded by the
 * instance lock. The constructor gathers the views and builds two click callbacks, then calls
 * invalidateAll, which sets the full-rebind bit and requests a pass. executeBindings then attaches
 * the callbacks to the buttons. Later handler changes only set a bit, because onViewClick reads
 * mListener when the click happens and does not use a copy kept in the views.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

public class PhoneDialogDownloadBindingImpl extends PhoneDialogDownloadBinding implements ClickListener.ClickCallback {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids to slots in the bindings array. Slots 0 to 2 are left out because
        // mapBindings fills them from view tags: the root (rlContent), cancel and ok.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.progressPart, 4);
        sViewsWithIds.put(R.id.update_progress, 5);
        sViewsWithIds.put(R.id.update_progress_text, 6);
        sViewsWithIds.put(R.id.onePxLineVertical, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public PhoneDialogDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total number of slots: indices 0 to 7, covering the three tagged views and the
        // five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PhoneDialogDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.norleria.tuantuancar.app.wedget.NumberProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings used these tags to locate the views. Clearing them keeps the tags from being
        // mistaken for app data later.
        this.cancelButton.setTag(null);
        this.okButton.setTag(null);
        this.rlContent.setTag(null);
        setRootTag(root);
        // The second argument is the sourceId that ClickListener passes back to onViewClick: 2 for
        // ok and 1 for cancel.
        mCallback10 = new ClickListener(this, 2);
        mCallback9 = new ClickListener(this, 1);
        // Without this first invalidation, executeBindings would never see bit 0x2 and the buttons
        // would get no click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, so any bits already set are replaced by the
                // full-rebind bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that executeBindings uses to clear the flags, so
            // it never sees a half-cleared state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of listener, the same id passed to notifyPropertyChanged. A value
        // of the wrong type under id 2 throws a ClassCastException, and any other id returns
        // false.
        if (2 == variableId) {
            setListener((com.norleria.tuantuancar.app.wedget.DownloadDialogFragment.DownloadButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.norleria.tuantuancar.app.wedget.DownloadDialogFragment.DownloadButtonHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does nothing for that bit alone. The new
            // handler takes effect through onViewClick's read of mListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared as one step under the lock, so a bit set after this
            // point survives until the next pass. Setting the listener while the pass runs is one
            // example.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listeners are attached only on a full rebind, which the constructor triggers.
        // They stay in place after that, and later listener changes do not attach them again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback9);
            this.okButton.setOnClickListener(mCallback10);
        }
    }

    // sourceId 1 is the cancel button, 2 the ok button
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // mListener is read once into a local, so the null check and the call act on the same
        // handler even if setListener runs between them.
        com.norleria.tuantuancar.app.wedget.DownloadDialogFragment.DownloadButtonHandler listener = mListener;
        if (sourceId == 1) {
            if (listener != null) {
                listener.onDenyClick();
            }
        } else if (sourceId == 2) {
            if (listener != null) {
                listener.onOkClick();
            }
        }
    }

    // bit 0x1: listener changed, bit 0x2: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
