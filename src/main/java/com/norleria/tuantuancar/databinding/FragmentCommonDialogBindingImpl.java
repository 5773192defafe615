/*
 * Connects the clicks of a common dialog layout to a CommonButtonHandler callback. The constructor
 * finds the layout's views through mapBindings, clears the tags it used, builds ClickListener
 * objects numbered 1 to 3 and calls invalidateAll, which sets bit 0x4 and schedules
 * executeBindings. That pass attaches the three listeners to the title, button layout and confirm
 * views. Each later click comes back through onViewClick, which switches on the listener number
 * and reads the callback field at click time. mDirtyFlags is shared by the setters, invalidateAll,
 * hasPendingBindings and executeBindings, and is only touched while holding this binding's lock.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

public class FragmentCommonDialogBindingImpl extends FragmentCommonDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 of the bindings array come from the layout's tagged views and these four
        // ids fill slots 4 to 7, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.iv_cb, 6);
        sViewsWithIds.put(R.id.onePxLineVertical, 7);
    }
    /**
     * Listener number 3, attached to confirmText and dispatched to onOkClick.
     */
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    /**
     * Listener number 1, attached to buttonLayout and dispatched to toggleCheckbox.
     */
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Listener number 2, attached to titleText and dispatched to onDenyClick.
     */
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public FragmentCommonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCommonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot in the layout, or construction
        // throws ClassCastException; the 0 means no observable fields are tracked, so
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.titleText.setTag(null);
        this.buttonLayout.setTag(null);
        this.confirmText.setTag(null);
        this.actionLayout.setTag(null);
        setRootTag(root);
        // listeners
        thirdClickListener = new ClickListener(this, 3);
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setCallback, until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 sets the callback and id 3 sets the view model; any other id returns false so
     * the caller knows the value was not taken, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCallback((com.norleria.tuantuancar.app.wedget.CommonDialogFragment.CommonButtonHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.DialogCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.norleria.tuantuancar.app.wedget.CommonDialogFragment.CommonButtonHandler Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x1 marks the callback as changed; listeners read callback at click time, so no
            // rebinding of views is needed for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the view model without setting a dirty bit or requesting a rebind; executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.DialogCommonViewModel ViewModel) {
        this.dialogViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing happen in one locked step, so a setter that runs during the pass
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setCallback the copy is 0x1, and 0x1 & 0x4 is 0, so no listener is
        // reattached; the ones set on the first pass already read the new callback.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleText.setOnClickListener(this.secondClickListener);
            this.buttonLayout.setOnClickListener(this.firstClickListener);
            this.confirmText.setOnClickListener(this.thirdClickListener);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // A number outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // callback: handler != null
                boolean handlerJavaLangObjectNull = false;
                // callback: handler
                com.norleria.tuantuancar.app.wedget.CommonDialogFragment.CommonButtonHandler handler = callback;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.toggleCheckbox();
                }
                break;
            }
            case 2: {
                // callback: handler != null
                boolean handlerJavaLangObjectNull = false;
                // callback: handler
                com.norleria.tuantuancar.app.wedget.CommonDialogFragment.CommonButtonHandler handler = callback;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onDenyClick();
                }
                break;
            }
            case 3: {
                // callback: handler != null
                boolean handlerJavaLangObjectNull = false;
                // callback: handler
                com.norleria.tuantuancar.app.wedget.CommonDialogFragment.CommonButtonHandler handler = callback;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onOkClick();
                }
                break;
            }
        }
    }
}
