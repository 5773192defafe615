/*
 * Implements the unsupported-car dialog binding: it maps seven views, connects the confirm and
 * cancel buttons to the handler and records in mDirtyFlags what still needs binding. The
 * constructor creates two ClickListeners with source ids 1 and 2 and then calls invalidateAll. The
 * rebind that follows attaches both listeners in executeBindings. Each tap returns through
 * onViewClick, which calls onConfirm or onCancel on the handler current at that moment. The view
 * model is stored only for getViewModel.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.CarUnSupportDialogFragment;
import com.norleria.tuantuancar.viewmodel.DialogCommonViewModel;

import app.binding.ClickListener;

public class FragmentIconUnsupportDialogBindingImpl extends FragmentIconUnsupportDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 of the bindings array are found by these ids. Slots 0 to 2 are filled by
        // mapBindings without this map.
        sViewsWithIds.put(R.id.iv_dialog_icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_car_model, 5);
        sViewsWithIds.put(R.id.content, 6);
    }
    // variables
    @Nullable
    private final View.OnClickListener mCallback74;
    @Nullable
    private final View.OnClickListener mCallback75;

    public FragmentIconUnsupportDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentIconUnsupportDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Resets the tags on the views from slots 0 to 2. setRootTag then records this binding on
        // the root view.
        this.tvOk.setTag(null);
        this.tvCancel.setTag(null);
        this.dialogLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new ClickListener(this, 1);
        mCallback75 = new ClickListener(this, 2);
        // This call must come after both listeners exist, because the rebind it schedules attaches
        // them.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the handler and id 3 the view model. Other ids return false and change
        // nothing.
        if (2 == variableId) {
            setHandler((CarUnSupportDialogFragment.DismissClickHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((DialogCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable CarUnSupportDialogFragment.DismissClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings. A new handler is still used because
            // onViewClick reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DialogCommonViewModel ViewModel) {
        // Only stores the reference; no dirty bit or rebind follows.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a bit that a setter sets during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached only when the full-rebind bit 0x4 is set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvOk.setOnClickListener(mCallback74);
            this.tvCancel.setOnClickListener(mCallback75);
        }
    }
    // dispatches a click by the source id given to its ClickListener
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CarUnSupportDialogFragment.DismissClickHandler handler = this.handler;
        // Source ids other than 1 and 2 match no case and are ignored.
        switch (sourceId) {
            case 1:
                if (handler != null) {
                    handler.onConfirm();
                }
                break;
            case 2:
                if (handler != null) {
                    handler.onCancel();
                }
                break;
        }
    }
    // dirty flag bits: 0x1L handler changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
