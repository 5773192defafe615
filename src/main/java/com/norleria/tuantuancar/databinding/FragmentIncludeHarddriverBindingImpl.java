/*
 * Wires eight views of fragment_include_harddriver to numbered click listeners and forwards each
 * click to the IncludeHarddriverFragment.ProxyClick held in mProxyClick. No data is read into
 * views: there are no observable slots, onFieldChange always returns false, and the view-model
 * setter only stores its value. The constructor maps views, creates the listeners and calls
 * invalidateAll, and the first executeBindings attaches the listeners. Clicks resolve the proxy at
 * click time, so a proxy set after binding still receives them.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

public class FragmentIncludeHarddriverBindingImpl extends FragmentIncludeHarddriverBinding implements app.binding.ClickListener.ClickCallback {

    // Included layouts
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    // Individually-bound views with IDs
    @Nullable
    private static final android.util.SparseIntArray viewIdSparseArray;

    static {
        includedLayouts = null;
        // Slots 9 to 21 are filled through these layout ids; slots 0 to 8 are located by
        // mapBindings without this table.
        viewIdSparseArray = new android.util.SparseIntArray();
        viewIdSparseArray.put(R.id.tv_nodevice_warn, 9);
        viewIdSparseArray.put(R.id.rv, 10);
        viewIdSparseArray.put(R.id.tv_addr1, 11);
        viewIdSparseArray.put(R.id.tv_addr2, 12);
        viewIdSparseArray.put(R.id.tv_addr3, 13);
        viewIdSparseArray.put(R.id.tv_addr_empty, 14);
        viewIdSparseArray.put(R.id.ll_coupon, 15);
        viewIdSparseArray.put(R.id.icon_coupon, 16);
        viewIdSparseArray.put(R.id.tv_w_coupon, 17);
        viewIdSparseArray.put(R.id.tv_agreement_sign, 18);
        viewIdSparseArray.put(R.id.llLincese, 19);
        viewIdSparseArray.put(R.id.ll_bottom, 20);
        viewIdSparseArray.put(R.id.tv_price, 21);
    }

    // Views without IDs in the binding base class
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0, mboundView6 and mboundView7 have no field in the base class, so this class
     * keeps its own references; only mboundView6 and mboundView7 receive click listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    // Data bindings
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Field order does not follow the numbers each listener carries; for example,
     * firstClickListener carries 7, which onViewClick sends to openUserAgreement.
     */
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    private final android.view.View.OnClickListener fourthClickListener;
    @Nullable
    private final android.view.View.OnClickListener fifthClickListener;
    @Nullable
    private final android.view.View.OnClickListener sixthClickListener;
    @Nullable
    private final android.view.View.OnClickListener seventhClickListener;
    @Nullable
    private final android.view.View.OnClickListener eighthClickListener;

    public FragmentIncludeHarddriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 22 slots (0 to 21), one for each view the constructor casts or
        // keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewIdSparseArray));
    }
    private FragmentIncludeHarddriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields means nothing is ever registered for change tracking, so
        // onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            );
        this.checkableImageView.setTag(null);
        this.firstLinearLayout.setTag(null);
        this.secondLinearLayout.setTag(null);
        this.thirdLinearLayout.setTag(null);
        // Views without base-class fields are cast and stored here, after super has stored the
        // rest.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.relativeLayout.setTag(null);
        this.seventhTextView.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new app.binding.ClickListener(this, 7);
        secondClickListener = new app.binding.ClickListener(this, 5);
        thirdClickListener = new app.binding.ClickListener(this, 3);
        fourthClickListener = new app.binding.ClickListener(this, 1);
        fifthClickListener = new app.binding.ClickListener(this, 8);
        sixthClickListener = new app.binding.ClickListener(this, 6);
        seventhClickListener = new app.binding.ClickListener(this, 4);
        eighthClickListener = new app.binding.ClickListener(this, 2);
        // Sets mDirtyFlags to 0x4 and requests the first executeBindings, which attaches the
        // listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so the 0x1 set by setProxyClick
                // schedules a rebind that changes no view.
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
            setProxyClick((com.norleria.tuantuancar.ui.fragment.me.IncludeHarddriverFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.BuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.norleria.tuantuancar.ui.fragment.me.IncludeHarddriverFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Clicks read mProxyClick when they happen, so this bit needs no view update to take
            // effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.BuyViewModel ViewModel) {
        // Only stores the value: it sets no dirty bit, calls no notifyPropertyChanged and requests
        // no rebind, and no code in this class reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observable slots, so no change is ever
        // reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, so listeners are attached once and stay until the next
        // full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            // checkableImageView (5) and mboundView6 (6) both end in toggleAgreement,
            // thirdLinearLayout (4) and mboundView7 (7) both open the user agreement, and
            // seventhTextView (8) triggers pay.
            this.checkableImageView.setOnClickListener(secondClickListener);
            this.firstLinearLayout.setOnClickListener(fourthClickListener);
            this.secondLinearLayout.setOnClickListener(eighthClickListener);
            this.thirdLinearLayout.setOnClickListener(seventhClickListener);
            this.mboundView6.setOnClickListener(sixthClickListener);
            this.mboundView7.setOnClickListener(firstClickListener);
            this.relativeLayout.setOnClickListener(thirdClickListener);
            this.seventhTextView.setOnClickListener(fifthClickListener);
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        com.norleria.tuantuancar.ui.fragment.me.IncludeHarddriverFragment.ProxyClick proxyClick = mProxyClick;


        // Unknown ids and a null proxy do nothing, and the clicked view argument is unused.
        // Example: tapping firstLinearLayout sends 1 from fourthClickListener to selectAddress,
        // while secondLinearLayout sends 2 to addAddress.
        switch(sourceId) {
            case 7: {
                if (proxyClick != null) {
                    proxyClick.openUserAgreement();
                }
                break;
            }
            case 5: {
                if (proxyClick != null) {
                    proxyClick.toggleAgreement();
                }
                break;
            }
            case 3: {
                if (proxyClick != null) {
                    proxyClick.selectCoupon();
                }
                break;
            }
            case 1: {
                if (proxyClick != null) {
                    proxyClick.selectAddress();
                }
                break;
            }
            case 8: {
                if (proxyClick != null) {
                    proxyClick.pay();
                }
                break;
            }
            case 6: {
                if (proxyClick != null) {
                    proxyClick.toggleAgreement();
                }
                break;
            }
            case 4: {
                if (proxyClick != null) {
                    proxyClick.openUserAgreement();
                }
                break;
            }
            case 2: {
                if (proxyClick != null) {
                    proxyClick.addAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
