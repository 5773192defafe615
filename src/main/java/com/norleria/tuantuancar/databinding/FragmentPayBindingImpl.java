/*
 * Turns taps on the three payment rows of fragment_pay into calls on the current
 * PayFragment.PaymentOptionSelector. The constructor places 19 views into a bindings array by
 * slot, builds one ClickListener per row with ids 1 to 3, and schedules a first binding pass.
 * executeBindings then attaches those listeners, and onViewClick maps each id back to
 * selectBalancePay, selectWechatPay or selectAliPay. A dirty-flag long guarded by synchronizing on
 * this tracks pending work; only bit 0x4, from invalidateAll, leads to view changes. The selector
 * is read at click time, so swapping it needs no rebinding.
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

public class FragmentPayBindingImpl extends FragmentPayBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 18 come from the layout ids listed here. Slots 0 to 3, which hold the root and
     * the yue, wechat and alipay row layouts, are not listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: cl_pay goes to slot 4, which the constructor casts to ConstraintLayout and
        // passes as payRootLayout.
        sViewsWithIds.put(R.id.cl_pay, 4);
        sViewsWithIds.put(R.id.tv_pay_tip, 5);
        sViewsWithIds.put(R.id.tv_pay_price, 6);
        sViewsWithIds.put(R.id.tv_pay_cny, 7);
        sViewsWithIds.put(R.id.ll_pay, 8);
        sViewsWithIds.put(R.id.icon_yue_1, 9);
        sViewsWithIds.put(R.id.tv_w_yue_tip, 10);
        sViewsWithIds.put(R.id.iv_yue_cb, 11);
        sViewsWithIds.put(R.id.icon_w_pay_1, 12);
        sViewsWithIds.put(R.id.tv_w_jifen_tip, 13);
        sViewsWithIds.put(R.id.iv_wechat_cb, 14);
        sViewsWithIds.put(R.id.icon_z_pay_1, 15);
        sViewsWithIds.put(R.id.tv_z_jifen_tip, 16);
        sViewsWithIds.put(R.id.iv_ali_cb, 17);
        sViewsWithIds.put(R.id.tv_pay_btn, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener alipayClickListener;
    @Nullable
    private final android.view.View.OnClickListener yueClickListener;
    @Nullable
    private final android.view.View.OnClickListener wechatClickListener;

    public FragmentPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots hold indices 0 to 18, the top one being tv_pay_btn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, slot 17 (iv_ali_cb)
        // becomes alipayCheckbox, slot 1 becomes yuePayLayout, slot 2 wechatPayLayout and slot 3
        // alipayLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[17]
            , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[14]
            , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        // The root LinearLayout at slot 0 has no public field and receives no listener.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The four views from slots 0 to 3 have their tags reset to null once they are held.
        this.rootLayout.setTag(null);
        this.yuePayLayout.setTag(null);
        this.wechatPayLayout.setTag(null);
        this.alipayLayout.setTag(null);
        // Associates this binding with the root view, so later bind calls on that view can find
        // it.
        setRootTag(root);
        // listeners
        alipayClickListener = new ClickListener(this, 3);
        // The listener ids link to onViewClick: 1 on the yue row calls selectBalancePay, 2 on the
        // wechat row calls selectWechatPay, and 3 on the alipay row calls selectAliPay. Changing
        // only one side sends a tap to the wrong method or to none.
        yueClickListener = new ClickListener(this, 1);
        wechatClickListener = new ClickListener(this, 2);
        // Leaves just bit 0x4 set, so the first executeBindings attaches the three row listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the field's all-ones starting value and any 0x1
                // from setClickProxy, with 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the 0x1 left by setClickProxy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickProxy((com.norleria.tuantuancar.ui.fragment.query.PayFragment.PaymentOptionSelector) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.norleria.tuantuancar.ui.fragment.query.PayFragment.PaymentOptionSelector ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized(this) {
            // The listeners are not replaced; they reach this field through onViewClick, so the
            // new selector serves the next tap.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 2, the same id setVariable uses for this property.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.PayViewModel ViewModel) {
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
            // Copies and zeroes the flags under the lock, so flags raised during the pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x4, so this block runs. After only
        // setClickProxy it is 0x1, and no view is touched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.alipayLayout.setOnClickListener(alipayClickListener);
            this.wechatPayLayout.setOnClickListener(wechatClickListener);
            this.yuePayLayout.setOnClickListener(yueClickListener);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // clickProxy
        com.norleria.tuantuancar.ui.fragment.query.PayFragment.PaymentOptionSelector clickProxy = this.clickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull_1;

        // The selector is read once into a local, so the null check and the call use the same
        // object. With no selector set, taps do nothing.
        clickProxyJavaLangObjectNull_1 = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull_1) {
            // Ids other than 1, 2 and 3 fall through without any call.
            switch(sourceId) {
                case 1: {

                    clickProxy.selectBalancePay();
                    break;
                }
                case 2: {

                    clickProxy.selectWechatPay();
                    break;
                }
                case 3: {

                    clickProxy.selectAliPay();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
