/*
 * Concrete binding for fragment_vin_container that maps fifteen view slots, attaches six click
 * listeners and sends each click to one ClickHandler method chosen by source id. The constructor
 * resolves the views, creates the listeners with ids 1 to 6 and calls invalidateAll. That call
 * sets 0x4, the flag executeBindings acts on, so all listeners are attached on the first pass.
 * After that, setHandler only swaps the handler field, which onViewClick reads when a click
 * arrives. setViewModel stores the model and triggers nothing.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

public class FragmentVinContainerBindingImpl extends FragmentVinContainerBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 14 are views found by id; slots 0 to 6 are tagged views (root layout, the
        // AppCompatImageView in slot 1, scanLayout, cancelText, confirmText, actionText, nextText)
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_iv, 7);
        sViewsWithIds.put(R.id.iv_pic, 8);
        sViewsWithIds.put(R.id.iv_cap, 9);
        sViewsWithIds.put(R.id.tv_cap_tips, 10);
        sViewsWithIds.put(R.id.rl_operat, 11);
        sViewsWithIds.put(R.id.rl_vin, 12);
        sViewsWithIds.put(R.id.et_vin, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Each listener's id, not its field name, decides the action: mCallback11 carries id 1 (slot 1
     * image), mCallback9 id 2 (scanLayout), mCallback10 id 3 (cancelText), mCallback13 id 4
     * (confirmText), mCallback12 id 5 (actionText) and mCallback15 id 6 (nextText).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentVinContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must agree with the id table above; for example, slot 13 becomes the et_vin
     * EditText and slot 5 becomes actionText.
     */
    private FragmentVinContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags on the tagged slots, so the views keep no binding markers after mapping.
        this.actionText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.scanLayout.setTag(null);
        this.nextText.setTag(null);
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickListener(this, 1);
        mCallback15 = new ClickListener(this, 6);
        mCallback13 = new ClickListener(this, 4);
        mCallback9 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 3);
        mCallback12 = new ClickListener(this, 5);
        // Replaces the all-ones initial flags with 0x4 alone, so the first pass attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains set, including the 0x1 left by setHandler.
     */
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
        // Variable id 2 is the handler and 3 is the view model; any other id returns false.
        if (2 == variableId) {
            setHandler((com.norleria.tuantuancar.ui.fragment.vin.VinDetectFragment.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.WeibaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.norleria.tuantuancar.ui.fragment.vin.VinDetectFragment.ClickHandler Handler) {
        this.handler = Handler;
        // Bit 0x1 keeps the binding pending until the next pass, although executeBindings only
        // tests 0x4.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the model only: no dirty flag, notification or rebind, and executeBindings never
     * reads it.
     */
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.WeibaoViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during the pass re-marks the
        // binding for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on full invalidation; they call back into this object, so later
        // handler changes need no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionText.setOnClickListener(mCallback12);
            this.mboundView1.setOnClickListener(mCallback11);
            this.scanLayout.setOnClickListener(mCallback9);
            this.nextText.setOnClickListener(mCallback15);
            this.cancelText.setOnClickListener(mCallback10);
            this.confirmText.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.norleria.tuantuancar.ui.fragment.vin.VinDetectFragment.ClickHandler handler = null;



        // Example: tapping confirmText sends id 4, which calls onPickImage, the same method
        // scanLayout reaches with id 2. Id 1 calls onBack, 3 onRescan, 5 onViewReport and 6
        // onSubmit. With a null handler, or an id outside 1 to 6, the click does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (this.handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler = this.handler;

                    handler.onBack();
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (this.handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler = this.handler;

                    handler.onSubmit();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (this.handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler = this.handler;

                    handler.onPickImage();
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (this.handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler = this.handler;

                    handler.onViewReport();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (this.handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler = this.handler;

                    handler.onPickImage();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (this.handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler = this.handler;

                    handler.onRescan();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
