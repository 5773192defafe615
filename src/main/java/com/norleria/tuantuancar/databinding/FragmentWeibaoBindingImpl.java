/*
 * Connects the weibao tab layout to a WeibaoFragment.TabActions handler. The back button and three
 * tab labels each get a fixed click listener, and each click is routed by id to navigateBack or
 * setCurrentPage(0 to 2) on whichever handler is stored at that moment. The constructor resolves
 * the views once into a six-slot array, and the dirty flags then drive a single rebind that
 * attaches the listeners. setClickHandler only stores the handler and marks a flag. The listeners
 * read mClickHandler at click time, so changing the handler needs no reattachment.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

public class FragmentWeibaoBindingImpl extends FragmentWeibaoBinding implements app.binding.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only viewPager is mapped by id, into slot 5 of the six-slot array that mapBindings
        // fills. The other slots are filled from the layout without an entry here.
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentWeibaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots: the root at 0, the back button and three tabs at 1 to 4,
        // and the view pager at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWeibaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the mapped views after mapping, and setRootTag then marks the root
        // as belonging to this binding.
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.tvTab1.setTag(null);
        this.tvTab2.setTag(null);
        this.tvTab3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.binding.ClickListener(this, 1);
        mCallback2 = new app.binding.ClickListener(this, 2);
        mCallback3 = new app.binding.ClickListener(this, 3);
        mCallback4 = new app.binding.ClickListener(this, 4);
        // Sets the dirty flags to 0x2 and schedules the first executeBindings, which attaches the
        // four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone is enough to reattach every listener,
                // and flag 0x1 has no binding work of its own.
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
        // 2 is the variable id for the click handler. Any other id returns false and nothing is
        // stored.
        if (2 == variableId) {
            setClickHandler((com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoFragment.TabActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoFragment.TabActions ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, the same id that setVariable accepts for this handler.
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
            // The flags are copied and cleared under the lock, so changes made while binding runs
            // are kept for the next pass rather than lost.
            mDirtyFlags = 0;
        }
        // Only the invalidate-all flag reattaches listeners. A new click handler (0x1) changes
        // nothing here because the callbacks look the handler up when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.tvTab1.setOnClickListener(mCallback2);
            this.tvTab2.setOnClickListener(mCallback3);
            this.tvTab3.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping tvTab2 fires mCallback3, which was built with id 3, so case 3 calls
        // setCurrentPage(1). Pages are zero-based while the tab names start at 1.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoFragment.TabActions clickHandler = mClickHandler;
                // With no handler set, the click is silently ignored. Reading the field once keeps
                // the null check and the call on the same object.
                if (clickHandler != null) {
                    clickHandler.navigateBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoFragment.TabActions clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.setCurrentPage(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoFragment.TabActions clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.setCurrentPage(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoFragment.TabActions clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.setCurrentPage(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
