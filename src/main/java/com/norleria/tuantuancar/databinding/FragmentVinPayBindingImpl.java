/*
 * Concrete binding for the vin pay layout that connects four click targets to the
 * PaymentOptionHandler. The constructor maps 19 views into an array, hands them to the base class
 * and creates one ClickListener per source id. It then calls invalidateAll, which sets flag 0x4
 * and requests a rebind. executeBindings later copies and clears mDirtyFlags under the lock and,
 * when 0x4 was set, attaches the listeners. Each click then reaches onViewClick with its source id
 * and is forwarded to whatever handler mClick holds at that moment, so setClick never needs to
 * reattach listeners.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

public class FragmentVinPayBindingImpl extends FragmentVinPayBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_car, 5);
        sViewsWithIds.put(R.id.tv_car_title, 6);
        sViewsWithIds.put(R.id.tv_sub_title, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.icon_yue_1, 9);
        sViewsWithIds.put(R.id.tv_w_yue_tip, 10);
        sViewsWithIds.put(R.id.iv_yue_cb, 11);
        sViewsWithIds.put(R.id.icon_w_pay_1, 12);
        sViewsWithIds.put(R.id.tv_w_jifen_tip, 13);
        sViewsWithIds.put(R.id.iv_wechat_cb, 14);
        sViewsWithIds.put(R.id.icon_z_pay_1, 15);
        sViewsWithIds.put(R.id.tv_z_jifen_tip, 16);
        sViewsWithIds.put(R.id.iv_ali_cb, 17);
        sViewsWithIds.put(R.id.ll_coupon, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentVinPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: slot 0 is the root LinearLayout, slots 1 to 4 are the click
        // targets, and slots 5 to 18 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentVinPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slot numbers look
        // shuffled: iconWechatPay comes from slot 12, iconYuePay from 9 and payButton from 4. The
        // 0 is the count of observed local fields, which fits onFieldChange handling none.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[14]
            , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on the four click targets, so these views no longer
        // carry the layout's binding tags.
        this.mboundView0.setTag(null);
        this.yuePayLayout.setTag(null);
        this.wechatPayLayout.setTag(null);
        this.aliPayLayout.setTag(null);
        this.payButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 1);
        mCallback1 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 4);
        // Sets flag 0x4, so the first executeBindings attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending 0x1 from setClick; nothing is lost because
                // executeBindings only acts on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the flags, which includes right after
            // construction, because invalidateAll leaves 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setClick and id 3 to setViewModel. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (2 == variableId) {
            setClick((com.norleria.tuantuancar.ui.fragment.vin.VinPayFragment.PaymentOptionHandler) variable);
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
    public void setClick(@Nullable com.norleria.tuantuancar.ui.fragment.vin.VinPayFragment.PaymentOptionHandler Listener) {
        this.mClick = Listener;
        synchronized(this) {
            // Flag 0x1 is recorded for the listener, but executeBindings only reads 0x4, since the
            // callbacks read mClick at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings; with only 0x1 set, that pass clears the flags and leaves
        // every view unchanged.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.WeibaoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the view work
            // records its flag for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate; they never need rebinding because they
        // look up mClick on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.yuePayLayout.setOnClickListener(mCallback3);
            this.wechatPayLayout.setOnClickListener(mCallback1);
            this.aliPayLayout.setOnClickListener(mCallback2);
            this.payButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on wechatPayLayout runs mCallback1, which was created with id 2, so case
        // 2 calls selectWechat. When mClick is null, every case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener.selectBalance
                com.norleria.tuantuancar.ui.fragment.vin.VinPayFragment.PaymentOptionHandler listener = mClick;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Reached from the yue pay row (source id 1) and calls selectUnionpay on the
                    // handler.
                    listener.selectUnionpay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener.selectWechat
                com.norleria.tuantuancar.ui.fragment.vin.VinPayFragment.PaymentOptionHandler listener = mClick;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.selectWechat();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener.selectAlipay
                com.norleria.tuantuancar.ui.fragment.vin.VinPayFragment.PaymentOptionHandler listener = mClick;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.selectAlipay();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener.submitPayment()
                com.norleria.tuantuancar.ui.fragment.vin.VinPayFragment.PaymentOptionHandler listener = mClick;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Reached only from payButton, through mCallback4 with id 4.
                    listener.submitPayment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
