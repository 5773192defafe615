/*
 * Wires the recharge layout's two pay-option rows and its payText view to a RechargePayActions
 * listener. mapBindings fills a 13-slot array in which slots 1 to 3 are the click targets located
 * by tag and slots 4 to 12 come from sViewsWithIds. Three ClickListener instances with source ids
 * 1, 2 and 3 call back into onViewClick, which reads the current listener when a click happens.
 * mDirtyFlags, guarded by synchronizing on this, uses 0x1 for a listener change and 0x2 for a full
 * invalidation; only 0x2 makes executeBindings attach the click listeners.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

public class FragmentRechargeBindingImpl extends FragmentRechargeBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 12 are found by id; slots 0 to 3 are the root and the three views that
        // receive click listeners, located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.et_withdrawal, 6);
        sViewsWithIds.put(R.id.icon_w_pay_1, 7);
        sViewsWithIds.put(R.id.tv_w_jifen_tip, 8);
        sViewsWithIds.put(R.id.iv_wechat_cb, 9);
        sViewsWithIds.put(R.id.icon_z_pay_1, 10);
        sViewsWithIds.put(R.id.tv_z_jifen_tip, 11);
        sViewsWithIds.put(R.id.iv_ali_cb, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;

    public FragmentRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the base constructor's parameters: for example, bindings[12]
        // (iv_ali_cb) becomes alipayCheckBox, bindings[9] (iv_wechat_cb) becomes wechatCheckBox,
        // and bindings[1], [2] and [3] become payOption1, payOption2 and payText.
        super(bindingComponent, root, 0
            , (com.norleria.keyboardlib.view.CmbEditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[12]
            , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.payOption1.setTag(null);
        this.payOption2.setTag(null);
        this.payText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ClickListener(this, 3);
        mCallback15 = new ClickListener(this, 1);
        mCallback17 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 alone covers everything executeBindings
                // binds.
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
        // Id 2 is the listener variable, the same id passed to notifyPropertyChanged in
        // setListener.
        if (2 == variableId) {
            setListener((com.norleria.tuantuancar.ui.fragment.me.RechargeFragment.RechargePayActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.norleria.tuantuancar.ui.fragment.me.RechargeFragment.RechargePayActions Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Records the listener change; executeBindings does nothing for this bit alone,
            // because the click dispatch reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so flags raised during the pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers, so
        // they are set again only if invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.payOption1.setOnClickListener(mCallback15);
            this.payOption2.setOnClickListener(mCallback17);
            this.payText.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.norleria.tuantuancar.ui.fragment.me.RechargeFragment.RechargePayActions listener = this.listener;



        // With no listener set, clicks on all three views are dropped without effect.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            switch(sourceId) {
                case 1: {
                    // listener != null
                    // listener.selectSecondPayMethod()
                    listener.selectSecondPayMethod();
                    break;
                }
                case 2: {
                    // listener != null
                    // listener.selectFirstPayMethod()
                    listener.selectFirstPayMethod();
                    break;
                }
                case 3: {
                    // listener != null
                    // listener.submitRecharge()
                    listener.submitRecharge();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
