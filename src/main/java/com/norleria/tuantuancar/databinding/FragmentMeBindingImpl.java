/*
 * Binds the profile screen layout to its views and routes taps on eleven of them to a
 * MeFragment.ProxyClick. The constructor maps the layout into a 25-slot array, hands most views to
 * the superclass and keeps four clickable ones privately. It creates one ClickListener per
 * tappable view, each built with this object as callback and a distinct number from 1 to 11, then
 * calls invalidateAll. The first executeBindings pass sees flag 0x4 and attaches those listeners,
 * and onViewClick later switches on the number to pick the ProxyClick method. Because the proxy is
 * read at click time, replacing it needs no rebind to take effect.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

/**
 * Implements ClickCallback so the ClickListener objects built with this instance can hand clicks
 * back to onViewClick.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 12 to 24 are for views found by id alone; slots 0 to 11 hold the root and the
        // clickable views, which mapBindings locates through view tags that the constructor later
        // clears.
        sViewsWithIds.put(R.id.me_linear, 12);
        sViewsWithIds.put(R.id.iv_head, 13);
        sViewsWithIds.put(R.id.tv_me_name, 14);
        sViewsWithIds.put(R.id.tv_left, 15);
        sViewsWithIds.put(R.id.tv_jifen, 16);
        sViewsWithIds.put(R.id.tv_reward, 17);
        // include_card lands in slot 18 as a plain FrameLayout, not a nested binding, since
        // sIncludes is null.
        sViewsWithIds.put(R.id.include_card, 18);
        sViewsWithIds.put(R.id.tv_blankbox_count, 19);
        sViewsWithIds.put(R.id.tv_subaccount_count, 20);
        sViewsWithIds.put(R.id.tv_robot_count, 21);
        sViewsWithIds.put(R.id.ll_jifen, 22);
        sViewsWithIds.put(R.id.tv_jifen_count, 23);
        sViewsWithIds.put(R.id.tv_contact_phone, 24);
    }
    // views
    @NonNull
    private final android.widget.ImageView ivHead;
    @NonNull
    private final android.widget.LinearLayout llFirst;
    @NonNull
    private final android.widget.LinearLayout llSecond;
    @NonNull
    private final android.widget.LinearLayout llThird;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickListener5;
    @Nullable
    private final android.view.View.OnClickListener onClickListener3;
    @Nullable
    private final android.view.View.OnClickListener onClickListener1;
    @Nullable
    private final android.view.View.OnClickListener onClickListener11;
    @Nullable
    private final android.view.View.OnClickListener onClickListener8;
    @Nullable
    private final android.view.View.OnClickListener onClickListener6;
    @Nullable
    private final android.view.View.OnClickListener onClickListener4;
    @Nullable
    private final android.view.View.OnClickListener onClickListener2;
    @Nullable
    private final android.view.View.OnClickListener onClickListener10;
    @Nullable
    private final android.view.View.OnClickListener onClickListener9;
    @Nullable
    private final android.view.View.OnClickListener onClickListener7;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-element array, one slot per index used here (0 to 24), and the
        // private constructor reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views must follow the superclass constructor's parameter order, e.g. slot 18 first as
        // the included card and slot 0 as the SwipeRefreshLayout; the 0 is the count of observed
        // fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing the tags that mapBindings used to find these views frees each view's tag for
        // other use.
        this.orderLayout.setTag(null);
        this.couponLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.aboutLayout.setTag(null);
        this.helpLayout.setTag(null);
        this.logoffLayout.setTag(null);
        this.logoutLayout.setTag(null);
        // ivHead and the three llFirst to llThird rows are not exposed by the superclass, so they
        // are kept here for attaching listeners.
        this.ivHead = (android.widget.ImageView) bindings[1];
        this.ivHead.setTag(null);
        this.llFirst = (android.widget.LinearLayout) bindings[2];
        this.llFirst.setTag(null);
        this.llSecond = (android.widget.LinearLayout) bindings[3];
        this.llSecond.setTag(null);
        this.llThird = (android.widget.LinearLayout) bindings[4];
        this.llThird.setTag(null);
        this.meSwipe.setTag(null);
        // Links the root view to this binding so the library's bind and getBinding calls on that
        // root return this instance.
        setRootTag(root);
        // listeners
        onClickListener5 = new ClickListener(this, 5);
        onClickListener3 = new ClickListener(this, 3);
        onClickListener1 = new ClickListener(this, 1);
        onClickListener11 = new ClickListener(this, 11);
        onClickListener8 = new ClickListener(this, 8);
        onClickListener6 = new ClickListener(this, 6);
        onClickListener4 = new ClickListener(this, 4);
        onClickListener2 = new ClickListener(this, 2);
        onClickListener10 = new ClickListener(this, 10);
        onClickListener9 = new ClickListener(this, 9);
        onClickListener7 = new ClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the field's initial all-ones value with only 0x4, the
                // single bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any set bit, including 0x2 from setProxyClick, which
            // executeBindings clears without doing other work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable 4 is the view model and 2 the click proxy; any other id returns false so the
        // caller knows this layout has no such variable.
        if (4 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.MeViewModel) variable);
        }
        else if (2 == variableId) {
            setProxyClick((com.norleria.tuantuancar.ui.fragment.me.MeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.MeViewModel ViewModel) {
        // Only stores the reference: no flag, notification or rebind, since no bound view reads
        // the view model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setProxyClick(@Nullable com.norleria.tuantuancar.ui.fragment.me.MeFragment.ProxyClick ProxyClick) {
        // The new proxy is used by the very next click, because onViewClick reads mProxyClick when
        // the tap happens; the flag, notification and rebind below do not change any view.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never an observable change to react to, so no rebind
        // is requested.
        return false;
    }

    @Override
    public final void onViewClick(int callbackId , android.view.View callbackArg_0) {
        // Numbers map as: 1 ivHead, 2 llFirst, 3 llSecond, 4 llThird, 5 orderLayout, 6
        // logoutLayout, 7 logoffLayout, 8 settingsLayout, 9 helpLayout, 10 couponLayout, 11
        // aboutLayout; e.g. tapping logoutLayout sends 6 and calls navigateBlackBox. Any other
        // number does nothing.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // proxyClick
                com.norleria.tuantuancar.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                // Reading mProxyClick once into a local means a concurrent setProxyClick cannot
                // null it between the check and the call; with no proxy set the tap is silently
                // dropped.
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.onReservedClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // proxyClick
                com.norleria.tuantuancar.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.navigateAmountList();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // proxyClick
                com.norleria.tuantuancar.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.onPlaceholderClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // proxyClick
                com.norleria.tuantuancar.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.navigateSubAccount();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // proxyClick
                com.norleria.tuantuancar.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.navigatePayPage();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // proxyClick
                com.norleria.tuantuancar.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.navigateBlackBox();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // proxyClick
                com.norleria.tuantuancar.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.navigateMyRobot();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // proxyClick
                com.norleria.tuantuancar.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.navigateSettings();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // proxyClick
                com.norleria.tuantuancar.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.navigateFeedback();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // proxyClick
                com.norleria.tuantuancar.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.navigateCoupon();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // proxyClick
                com.norleria.tuantuancar.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.callContact();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so bits set while this pass runs stay set
        // and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners; a pass caused by setProxyClick alone has
        // dirtyFlags 0x2, and 0x2 & 0x4 is 0, so it skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.orderLayout.setOnClickListener(onClickListener5);
            this.couponLayout.setOnClickListener(onClickListener10);
            this.settingsLayout.setOnClickListener(onClickListener8);
            this.aboutLayout.setOnClickListener(onClickListener11);
            this.helpLayout.setOnClickListener(onClickListener9);
            this.logoffLayout.setOnClickListener(onClickListener7);
            this.logoutLayout.setOnClickListener(onClickListener6);
            this.ivHead.setOnClickListener(onClickListener1);
            this.llFirst.setOnClickListener(onClickListener2);
            this.llSecond.setOnClickListener(onClickListener3);
            this.llThird.setOnClickListener(onClickListener4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
