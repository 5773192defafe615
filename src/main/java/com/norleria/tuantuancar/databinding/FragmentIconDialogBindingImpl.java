/*
 * Implements the icon dialog binding: it maps the layout's views, connects three buttons to the
 * handler and records in mDirtyFlags what still needs binding. The constructor fills the view
 * fields, creates one ClickListener per button, each with its own source id, and then calls
 * invalidateAll to schedule a rebind. executeBindings attaches those listeners. Each tap comes
 * back through onViewClick, which picks the handler method for that source id. The view model is
 * only stored for getViewModel.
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
import com.norleria.tuantuancar.app.wedget.IconDialogFragment;
import com.norleria.tuantuancar.viewmodel.DialogCommonViewModel;

import app.binding.ClickListener;

public class FragmentIconDialogBindingImpl extends FragmentIconDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 of the bindings array are located by these view ids. Slots 0 to 3 are
        // filled by mapBindings without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_icon, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.content, 6);
    }
    // variables
    @Nullable
    private final View.OnClickListener mCallback68;
    @Nullable
    private final View.OnClickListener mCallback67;
    @Nullable
    private final View.OnClickListener mCallback69;

    public FragmentIconDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentIconDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            );
        // Resets the tags on the views found in slots 0 to 3. setRootTag then stores this binding
        // on the root, so a later bind call on that view can find it.
        this.cancelText.setTag(null);
        this.closeIcon.setTag(null);
        this.confirmText.setTag(null);
        this.dialogLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new ClickListener(this, 3);
        mCallback67 = new ClickListener(this, 1);
        mCallback69 = new ClickListener(this, 2);
        // This call must come after the listeners are created, because the rebind it schedules
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. During construction this replaces the all-ones initial
                // value with the single full-rebind bit.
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
        // Id 2 selects the handler and id 3 the view model. Any other id changes nothing and
        // returns false.
        if (2 == variableId) {
            setHandler((IconDialogFragment.IconButtonHandler) variable);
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
    public void setHandler(@Nullable IconDialogFragment.IconButtonHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // executeBindings never tests bit 0x1. A replaced handler still takes effect because
            // onViewClick reads the field at each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DialogCommonViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x4 is set. A pass with only 0x1 set, as after
        // setHandler, leaves the listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelText.setOnClickListener(mCallback69);
            this.closeIcon.setOnClickListener(mCallback68);
            this.confirmText.setOnClickListener(mCallback67);
        }
    }
    // dispatches a click by the source id given to its ClickListener
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        IconDialogFragment.IconButtonHandler handler = this.handler;
        // An unknown source id matches no case and does nothing.
        switch (sourceId) {
            case 1:
                if (handler != null) {
                    handler.onOkClick();
                }
                break;
            case 2:
                if (handler != null) {
                    handler.onDenyClick();
                }
                break;
            case 3:
                if (handler != null) {
                    handler.onCloseClick();
                }
                break;
        }
    }
    // dirty flag bits: 0x1L handler changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
