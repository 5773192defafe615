/*
 * Connects the pay screen's clickable views to a WeibaoPayFragment.PayTypeSelector. The balance,
 * WeChat and Alipay rows and the pay button each get a ClickListener, and its id picks the
 * selector method in onViewClick. No LiveData is observed, so the only work executeBindings does
 * is attach those listeners on the pass marked by flag 0x4. The selector is read from
 * mFragmentCallback at click time, so a replacement takes effect on the next click without
 * rebinding. The view model is only stored.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

public class FragmentWeibaoPayBindingImpl extends FragmentWeibaoPayBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 5 to 17 of the 18-slot bindings array by view id. Slots 0 to 4 are the root
        // and the four clickable views whose tags the constructor clears.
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
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;

    public FragmentWeibaoPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWeibaoPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[14]
            , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[11]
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
        // Slot 0 is the root LinearLayout; the base class has no field for it, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yueRow.setTag(null);
        this.wechatRow.setTag(null);
        this.aliRow.setTag(null);
        this.payButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new ClickListener(this, 3);
        mCallback21 = new ClickListener(this, 4);
        mCallback18 = new ClickListener(this, 1);
        mCallback19 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so setting it is what schedules the
                // listener setup.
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
        if (2 == variableId) {
            setFragmentCallback((com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoPayFragment.PayTypeSelector) variable);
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
    public void setFragmentCallback(@Nullable com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoPayFragment.PayTypeSelector FragmentCallback) {
        this.mFragmentCallback = FragmentCallback;
        synchronized(this) {
            // No block in executeBindings tests flag 0x1. Its only effect is the requested rebind
            // and hasPendingBindings returning true until that pass clears it. Example: 0x1 & 0x4
            // = 0, so the pass leaves the views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.WeibaoViewModel ViewModel) {
        // Only stores the reference: it sets no dirty flag, sends no property notification and
        // requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set during the pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.yueRow.setOnClickListener(mCallback18);
            this.wechatRow.setOnClickListener(mCallback19);
            this.aliRow.setOnClickListener(mCallback20);
            this.payButton.setOnClickListener(mCallback21);
        }
    }
    /**
     * A null selector, or an id outside 1 to 4, makes the click a no-op.
     */
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // fragmentCallback != null
        boolean fragmentCallbackJavaLangObjectNull = false;
        // fragmentCallback
        com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoPayFragment.PayTypeSelector fragmentCallback = mFragmentCallback;



        switch(sourceId) {
            case 1: {
                // fragmentCallback
                fragmentCallback = mFragmentCallback;
                // fragmentCallback != null
                fragmentCallbackJavaLangObjectNull = (fragmentCallback) != (null);
                if (fragmentCallbackJavaLangObjectNull) {


                    fragmentCallback.selectBalance();
                }
                break;
            }
            case 2: {
                // fragmentCallback
                fragmentCallback = mFragmentCallback;
                // fragmentCallback != null
                fragmentCallbackJavaLangObjectNull = (fragmentCallback) != (null);
                if (fragmentCallbackJavaLangObjectNull) {


                    fragmentCallback.selectWechat();
                }
                break;
            }
            case 3: {
                // fragmentCallback
                fragmentCallback = mFragmentCallback;
                // fragmentCallback != null
                fragmentCallbackJavaLangObjectNull = (fragmentCallback) != (null);
                if (fragmentCallbackJavaLangObjectNull) {


                    fragmentCallback.selectAlipay();
                }
                break;
            }
            case 4: {
                // fragmentCallback
                fragmentCallback = mFragmentCallback;
                // fragmentCallback != null
                fragmentCallbackJavaLangObjectNull = (fragmentCallback) != (null);
                if (fragmentCallbackJavaLangObjectNull) {


                    fragmentCallback.submitPay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentCallback
        flag 2 (0x4L): null
    flag mapping end*/
}
