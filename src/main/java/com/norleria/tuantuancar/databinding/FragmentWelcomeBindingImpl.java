/*
 * Wires the welcome layout's join button to a WelcomeFragment.WelcomeActions handler, so a tap
 * calls onEnterLogin. The constructor maps six views, and the first rebind attaches one click
 * listener with id 1. setHandler only swaps the stored handler. The listener reads mHandler at
 * click time, so a handler set later still takes effect without rebinding.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding implements app.binding.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_view, 1);
        sViewsWithIds.put(R.id.welcome_baseview, 2);
        sViewsWithIds.put(R.id.welcome_image, 3);
        // Four views are mapped by id into slots 1 to 4. Slot 0 is the root, and slot 5, the join
        // button, is filled without an entry here.
        sViewsWithIds.put(R.id.welcome_lable, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the four id-mapped views and welcomeJoin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and welcomeJoin, the two views not mapped by id.
        this.welcomeJoin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.binding.ClickListener(this, 1);
        // Sets flag 0x2 so the first rebind attaches the join listener.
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
        // Variable id 2 selects the handler; any other id returns false.
        if (2 == variableId) {
            setHandler((com.norleria.tuantuancar.ui.fragment.login.WelcomeFragment.WelcomeActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.norleria.tuantuancar.ui.fragment.login.WelcomeFragment.WelcomeActions Handler) {
        this.mHandler = Handler;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaching the listener depends only on 0x2. The 0x1 flag set by setHandler needs no view
        // work because the handler is looked up on click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.welcomeJoin.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.login.WelcomeFragment.WelcomeActions handler = mHandler;
                // With no handler set, the tap does nothing.
                if (handler != null) {
                    handler.onEnterLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
