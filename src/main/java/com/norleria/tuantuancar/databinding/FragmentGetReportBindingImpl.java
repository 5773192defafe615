/*
 * Implements the get-report binding by mapping the layout's views into the base fields and
 * attaching a click listener to each of the three pay-option rows. Clicks are forwarded to the
 * current PayTypeSelector. mDirtyFlags, guarded by synchronized(this), links the steps:
 * invalidateAll sets 0x4 during construction and the first executeBindings pass then attaches the
 * listeners. setListener only sets 0x1, because the listeners look up mListener when clicked.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

public class FragmentGetReportBindingImpl extends FragmentGetReportBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views and their slots 4 to 19 in the bindings array; slots 0 to 3 hold the root and
     * the three clickable pay rows.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_pay_tip, 4);
        sViewsWithIds.put(R.id.tv_pay_price, 5);
        sViewsWithIds.put(R.id.tv_pay_cny, 6);
        sViewsWithIds.put(R.id.ll_pay_group, 7);
        sViewsWithIds.put(R.id.icon_yue_1, 8);
        sViewsWithIds.put(R.id.tv_w_yue_tip, 9);
        sViewsWithIds.put(R.id.iv_yue_cb, 10);
        sViewsWithIds.put(R.id.icon_w_pay_1, 11);
        sViewsWithIds.put(R.id.tv_w_jifen_tip, 12);
        sViewsWithIds.put(R.id.iv_wechat_cb, 13);
        sViewsWithIds.put(R.id.icon_z_pay_1, 14);
        sViewsWithIds.put(R.id.tv_z_jifen_tip, 15);
        sViewsWithIds.put(R.id.iv_ali_cb, 16);
        sViewsWithIds.put(R.id.tv_pay_btn, 17);
        sViewsWithIds.put(R.id.llLincese, 18);
        sViewsWithIds.put(R.id.cb_agree, 19);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentGetReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, one for each mapped view, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentGetReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not index order, so each
        // cast must match the parameter it fills.
        super(bindingComponent, root, 0, (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[19],
                (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[14]
                , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[16],
                (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[13], (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[10],
                (android.widget.LinearLayout) bindings[18], (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[2], (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[15]);
        // The root ConstraintLayout has no field in the base class, so it is kept here. Clearing
        // the tags on the root and the three pay rows removes the mapping markers once the views
        // are found.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.balancePayLayout.setTag(null);
        this.wechatPayLayout.setTag(null);
        this.alipayPayLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Each listener pairs this callback with the id onViewClick switches on; this call
        // schedules the first pass, which attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 0x4, the only one executeBindings checks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 goes to setListener and 3 to setViewModel; any other id returns false so the caller
        // knows this layout lacks it.
        if (2 == variableId) {
            setListener((com.norleria.tuantuancar.ui.fragment.query.GetReportFragment.PayTypeSelector) variable);
        } else if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.QueryInputViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.norleria.tuantuancar.ui.fragment.query.GetReportFragment.PayTypeSelector Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // 0x1 is the listener bit; it causes no view update because the listeners read
            // mListener at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id setVariable uses for the listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.QueryInputViewModel ViewModel) {
        // Stored only: no dirty bit is set, no rebind is requested, and executeBindings does not
        // read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the flags under the lock so a setter running during the updates below
        // lands in the next pass. After construction the pass sees 0x4, or 0x5 if setListener ran
        // first, and attaches the listeners; a later setListener alone gives 0x1 and changes
        // nothing.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.balancePayLayout.setOnClickListener(mCallback1);
            this.wechatPayLayout.setOnClickListener(mCallback2);
            this.alipayPayLayout.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Reading mListener once keeps the null check and the call on one reference; a null
        // listener, or an id other than 1, 2 or 3, leaves the click unhandled.
        com.norleria.tuantuancar.ui.fragment.query.GetReportFragment.PayTypeSelector listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.selectWechat();
                }
                break;
            }
            case 2: {


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.selectBalance();
                }
                break;
            }
            case 3: {


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.selectAlipay();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
    flag mapping end*/
}
