/*
 * Wires eleven settings rows to a MeSettingFragment.ProxyClick. Each row gets a ClickListener with
 * a fixed source id from 1 to 11, and onViewClick maps that id to one proxy method. Because
 * mProxyClick is read at tap time, swapping the proxy needs no rewiring. Shared state is the
 * mDirtyFlags mask, read and written under synchronized(this). The constructor's invalidateAll
 * sets the full-rebind bit, and the first executeBindings attaches all listeners. Later
 * setProxyClick calls only set a bit that executeBindings clears without touching any view.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements app.binding.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a binding expression are found by id. The clickable rows sit in slots
        // 1, 4, 6, 8, 10, 12, 14 and 16 to 19; mapBindings finds them through their layout tags,
        // so they are absent here.
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.rl_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_addr, 7);
        sViewsWithIds.put(R.id.tv_car_dealer, 9);
        sViewsWithIds.put(R.id.tv_auth, 11);
        sViewsWithIds.put(R.id.tv_push, 13);
        sViewsWithIds.put(R.id.tv_cache_size, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback field holds the listener for one row, and its number equals the source id that
     * onViewClick receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots are the root plus the nineteen child views passed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the eleven rows that were located by tag, which are the same rows
        // that later get listeners.
        this.layoutAvatar.setTag(null);
        this.layoutPhone.setTag(null);
        this.layoutAddress.setTag(null);
        this.layoutCarDealer.setTag(null);
        this.layoutAuth.setTag(null);
        this.layoutPush.setTag(null);
        this.layoutClearCache.setTag(null);
        this.layoutVersion.setTag(null);
        this.layoutPrivacy.setTag(null);
        this.layoutLogoff.setTag(null);
        this.layoutLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.binding.ClickListener(this, 1);
        // Source ids follow row order: 1 avatar, 2 phone, 3 address, 4 car dealer, 5 auth, 6 push,
        // 7 clear cache, 8 version, 9 privacy, 10 logoff and 11 logout.
        mCallback2 = new app.binding.ClickListener(this, 2);
        mCallback3 = new app.binding.ClickListener(this, 3);
        mCallback4 = new app.binding.ClickListener(this, 4);
        mCallback5 = new app.binding.ClickListener(this, 5);
        mCallback6 = new app.binding.ClickListener(this, 6);
        mCallback7 = new app.binding.ClickListener(this, 7);
        mCallback8 = new app.binding.ClickListener(this, 8);
        mCallback9 = new app.binding.ClickListener(this, 9);
        mCallback10 = new app.binding.ClickListener(this, 10);
        mCallback11 = new app.binding.ClickListener(this, 11);
        // This must run after all eleven listeners exist, because the pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so the initial all-ones mask is
                // replaced by just the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // setProxyClick until the next pass.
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
        // Variable id 2 is the only one accepted. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setProxyClick((com.norleria.tuantuancar.ui.fragment.me.MeSettingFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.norleria.tuantuancar.ui.fragment.me.MeSettingFragment.ProxyClick ProxyClick) {
        // The proxy is stored before the flag is raised, so the next tap sees it even if no rebind
        // has run yet.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // The OR keeps a pending 0x2. For example, calling setProxyClick right after
            // construction gives 0x3, and the pass still attaches every listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, then asks the base class to schedule a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step, so a flag raised while views are
        // being updated is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners; a mask of 0x1 left by setProxyClick is
        // simply cleared.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutAvatar.setOnClickListener(mCallback1);
            this.layoutPhone.setOnClickListener(mCallback2);
            this.layoutAddress.setOnClickListener(mCallback3);
            this.layoutCarDealer.setOnClickListener(mCallback4);
            this.layoutAuth.setOnClickListener(mCallback5);
            this.layoutPush.setOnClickListener(mCallback6);
            this.layoutClearCache.setOnClickListener(mCallback7);
            this.layoutVersion.setOnClickListener(mCallback8);
            this.layoutPrivacy.setOnClickListener(mCallback9);
            this.layoutLogoff.setOnClickListener(mCallback10);
            this.layoutLogout.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mProxyClick into a local so that the null check and the call see the
        // same reference. An id outside 1 to 11 matches no case, and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.MeSettingFragment.ProxyClick proxyClick = mProxyClick;
                // If no proxy has been set, the tap does nothing; every case below follows the
                // same rule.
                if (proxyClick != null) {
                    proxyClick.onAvatarClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.MeSettingFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.navigateToPhoneModify();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.MeSettingFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.navigateToAddress();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.MeSettingFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.navigateToCarDealer();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.MeSettingFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.navigateToAuth();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.MeSettingFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.toSwitchPush();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.MeSettingFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    // Case 7 comes from the clear-cache row's listener.
                    proxyClick.clearJBTCache();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.MeSettingFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.navigateToVersion();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.MeSettingFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.openPrivacyPolicy();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.MeSettingFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    // Case 10 comes from the logoff row, and case 11 below comes from the logout
                    // row, the last listener created.
                    proxyClick.navigateToLogoff();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.MeSettingFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 1 (0x2L): null
    flag mapping end*/
}
