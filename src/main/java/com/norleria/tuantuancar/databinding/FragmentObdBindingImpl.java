/*
 * Wires click handling for the fragment_obd layout: it locates the views, attaches three listeners
 * once, and forwards each click to the current ObdFragment.ClickProxy. Each ClickListener is built
 * with this object and a numeric id, and onViewClick switches on that id to pick a proxy method,
 * so the ids, the switch cases and the views the listeners are set on must stay in step. A long of
 * dirty flags, guarded by synchronizing on this, records pending work. Only bit 0x4, set by
 * invalidateAll, makes executeBindings touch any view.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

public class FragmentObdBindingImpl extends FragmentObdBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 3 are not listed here; the
     * constructor takes those views directly by slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id root_view lands in slot 4, which the constructor passes on as
        // contentLayout.
        sViewsWithIds.put(R.id.root_view, 4);
        sViewsWithIds.put(R.id.iv_pic, 5);
        sViewsWithIds.put(R.id.iv_cap, 6);
        sViewsWithIds.put(R.id.rl_operat, 7);
        sViewsWithIds.put(R.id.tv_pic_obd, 8);
        sViewsWithIds.put(R.id.tv_sn, 9);
        sViewsWithIds.put(R.id.tv_default, 10);
        sViewsWithIds.put(R.id.iv_obd_conn, 11);
        sViewsWithIds.put(R.id.tv_obd_conn, 12);
        sViewsWithIds.put(R.id.iv_ble_conn, 13);
        sViewsWithIds.put(R.id.tv_ble_conn, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final android.widget.LinearLayout mainLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    @Nullable
    private final android.view.View.OnClickListener tipClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;

    public FragmentObdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14, the highest being tv_ble_conn at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentObdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot in the order of the superclass constructor parameters. For
        // example, slot 13 (iv_ble_conn) becomes bleConnIcon and slot 1 becomes actionLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.flyjingfish.shapeimageviewlib.ShapeImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The scroll view at slot 0 and the linear layout at slot 2 have no public field. The
        // linear layout is kept because it receives a click listener.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The four views taken from slots 0 to 3 have their tags reset to null once they are held.
        this.rootScrollView.setTag(null);
        this.mainLayout = (android.widget.LinearLayout) bindings[2];
        this.mainLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.tipText.setTag(null);
        // Associates this binding with the root view, so later bind calls on that view can find
        // it.
        setRootTag(root);
        // listeners
        rootClickListener = new ClickListener(this, 2);
        // The listener ids must match onViewClick: 2 on mainLayout calls showDevicePicker, 3 on
        // tipText calls onConnectClick, and 1 on actionLayout calls showCarImagePreview.
        tipClickListener = new ClickListener(this, 3);
        actionClickListener = new ClickListener(this, 1);
        // Sets only the listener bit, which schedules the first executeBindings; that pass
        // attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, so the field's all-ones
                // starting value and any pending 0x1 are replaced by 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x1 from setClickProxy, even though
            // that bit leads to no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 2 and 3 are the only variable ids this layout accepts. Any other id returns false, which
     * tells the caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickProxy((com.norleria.tuantuancar.ui.fragment.query.ObdFragment.ClickProxy) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.DiagnosisInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.norleria.tuantuancar.ui.fragment.query.ObdFragment.ClickProxy ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized(this) {
            // No listener needs reattaching, because onViewClick reads clickProxy at click time;
            // the new proxy serves the next click.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id setVariable uses for clickProxy, so observers of that property are
        // notified.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.DiagnosisInputViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a flag set by another thread while
            // bindings run is kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, so the listeners attach once. After a
        // later setClickProxy alone the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mainLayout.setOnClickListener(rootClickListener);
            this.actionLayout.setOnClickListener(actionClickListener);
            this.tipText.setOnClickListener(tipClickListener);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull;
        // clickProxy
        com.norleria.tuantuancar.ui.fragment.query.ObdFragment.ClickProxy clickProxy = this.clickProxy;

        // The proxy is read once into a local, so the null check and the call use the same object.
        // With no proxy set, clicks are ignored.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            // sourceId is the id given to the ClickListener; any id other than 1, 2 or 3 does
            // nothing.
            switch(sourceId) {
                case 1: {

                    clickProxy.showCarImagePreview();
                    break;
                }
                case 2: {

                    clickProxy.showDevicePicker();
                    break;
                }
                case 3: {

                    clickProxy.onConnectClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
