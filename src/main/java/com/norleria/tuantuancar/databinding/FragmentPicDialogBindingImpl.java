/*
 * Concrete binding for fragment_pic_dialog that sends clicks on three TextViews to the
 * DismissHandler in mCallback. The constructor maps the layout's five views and creates one
 * ClickListener per text view, tagged with source ids 1 to 3. It then calls invalidateAll so that
 * executeBindings attaches those listeners. onViewClick reads mCallback at click time, so a
 * callback set later takes effect without reattaching listeners. mDirtyFlags is the shared
 * pending-work state and is guarded by synchronized(this).
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.home.PicBottomDialogFragment;

import app.binding.ClickListener;

public class FragmentPicDialogBindingImpl extends FragmentPicDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // root_view is mapped to slot 4, which the private constructor casts to the LinearLayout
        // passed to the superclass as root.
        sViewsWithIds.put(R.id.root_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The listeners pair with the views in order: mboundView1 with id 1 (onCancel), mboundView2
     * with id 2 (onConfirm), and mboundView3 with id 3 (dismiss).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // state
    private long mDirtyFlags = -1L;

    public FragmentPicDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the view tree: slots 0 to 3 are the frame and
        // text views, and slot 4 comes from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    private FragmentPicDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Sets flag 0x2 and schedules the first executeBindings pass, which attaches the three
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment drops a pending 0x1. Nothing is lost, because
                // executeBindings does no work for 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings copies and clears the flags, for example after
            // setCallback leaves 0x1 pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable here. Any other id returns false, and a value of the wrong
        // type makes the cast throw.
        if (2 == variableId) {
            setCallback((PicBottomDialogFragment.DismissHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable PicBottomDialogFragment.DismissHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Flag 0x1 only marks the callback as changed. Clicks read mCallback directly, so no
            // view update depends on it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told of the change before a rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.norleria.tuantuancar.ui.fragment.home.PicBottomDialogFragment.DismissHandler callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                // When no callback is set, a click on this view does nothing.
                if (callbackJavaLangObjectNull) {



                    callback.onCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.norleria.tuantuancar.ui.fragment.home.PicBottomDialogFragment.DismissHandler callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onConfirm();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.norleria.tuantuancar.ui.fragment.home.PicBottomDialogFragment.DismissHandler callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.dismiss();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setCallback that arrives during
            // the view updates sets fresh flags instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 from invalidateAll attaches listeners. With flags 0x1 alone, after setCallback,
        // this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
