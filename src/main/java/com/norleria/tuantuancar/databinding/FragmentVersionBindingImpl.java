/*
 * Concrete binding for fragment_version that resolves its four views, attaches one click listener
 * to checkUpdateText and forwards that click to the current VersionActions handler. The
 * constructor maps the views into a four-slot array, hands them to the superclass and calls
 * invalidateAll. That call sets 0x2, the flag executeBindings acts on, so the listener is attached
 * on the first binding pass. A later handler change attaches nothing new, because onViewClick
 * reads the handler field when the click happens.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

public class FragmentVersionBindingImpl extends FragmentVersionBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 (versionText) and slot 3 (cpRightText) are found by view id; slots 0 and 1 are
        // the root layout and checkUpdateText, whose binding tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 2);
        sViewsWithIds.put(R.id.tv_cpright, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to locate these views during mapping, so the views carry
        // no binding markers afterwards.
        this.rootLayout.setTag(null);
        this.checkUpdateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2 alone, so the first executeBindings
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 2 is the handler; any other id returns false so the caller knows the value
        // was not taken.
        if (2 == variableId) {
            setHandler((com.norleria.tuantuancar.ui.fragment.me.VersionFragment.VersionActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.norleria.tuantuancar.ui.fragment.me.VersionFragment.VersionActions Handler) {
        this.handler = Handler;
        // Bit 0x1 keeps hasPendingBindings true until the next pass, though executeBindings does
        // not test it; the new handler still takes effect because onViewClick reads the field on
        // every click.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, then act outside it, so a setter running during
        // the pass re-marks the binding for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x2) sets the listener; since the listener calls back into
        // this object, it never needs replacing when the handler changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.checkUpdateText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.norleria.tuantuancar.ui.fragment.me.VersionFragment.VersionActions handler = this.handler;


        boolean handlerJavaLangObjectNull = false;




        // The test uses the local copy, so a concurrent setHandler(null) between the check and the
        // call cannot cause a NullPointerException; with no handler the click is simply dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.confirmUpdate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
