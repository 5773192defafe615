/*
 * Binds the car-identification layout to a DetectViewModel and a ProxyClick handler. Three
 * MutableLiveData strings flow one way into the views during executeBindings: vin into
 * etCarNumber, ownerType into tvCarTip3 and mileage into etCarPlate. Three InverseBindingListener
 * fields push edited text back into the same LiveData, so those three views are two-way bound.
 * Setters and LiveData observers only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later snapshots and clears those bits and refreshes only the views whose
 * masks match. Nine views get numbered ClickListener instances routed through onViewClick, and
 * tvCarTitle gets a BindClickListener; both callbacks forward to the ProxyClick held at click
 * time.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

/**
 * The class passes itself to every listener it builds in the constructor, so their clicks come
 * back into onViewClick and onItemClick here.
 */
public class FragmentIdenCarBindingImpl extends FragmentIdenCarBinding implements app.binding.ClickListener.ClickCallback, app.binding.BindClickListener.CustomClickHandler {

    // Included layouts
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    // Individually-bound views with IDs
    @Nullable
    private static final android.util.SparseIntArray viewIdSparseArray;

    static {
        includedLayouts = null;
        // Maps layout ids to slots in the bindings array: mapBindings fills slots 13 to 22 through
        // these ids, while slots 0 to 12 are located without this table.
        viewIdSparseArray = new android.util.SparseIntArray();
        viewIdSparseArray.put(R.id.root_view, 13);
        viewIdSparseArray.put(R.id.iv_pic, 14);
        viewIdSparseArray.put(R.id.iv_cap, 15);
        viewIdSparseArray.put(R.id.tv_cap_tips, 16);
        viewIdSparseArray.put(R.id.rl_operat, 17);
        viewIdSparseArray.put(R.id.rl_car_style, 18);
        viewIdSparseArray.put(R.id.rl_vin, 19);
        viewIdSparseArray.put(R.id.rl_et_ver, 20);
        viewIdSparseArray.put(R.id.sendsms_tv, 21);
        viewIdSparseArray.put(R.id.iv_firstowner, 22);
    }

    // Data bindings
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    /**
     * Built with number 6, which does not appear among onViewClick's cases; this listener is
     * attached to tvCarTitle through CustomBindAdapter.setOnClick instead of setOnClickListener.
     */
    @Nullable
    private final com.norleria.tuantuancar.data.bindadapter.CustomBindAdapter.CustomBindClickListener bindClickListener;
    /**
     * The number passed in the constructor decides what a listener does, not its field name;
     * backClickListener carries 4, which onViewClick turns into resetLicenseImage.
     */
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;
    @Nullable
    private final android.view.View.OnClickListener clearClickListener;
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    /**
     * Carries 5, and onViewClick sends 5 to cancelScan, the same method that helpClickListener's 3
     * reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener photoClickListener;
    @Nullable
    private final android.view.View.OnClickListener helpClickListener;
    @Nullable
    private final android.view.View.OnClickListener statusClickListener;

    /**
     * mapBindings walks the inflated root once and returns a 23-slot array (indices 0 to 22),
     * which the private constructor casts into typed view fields.
     */
    public FragmentIdenCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIdSparseArray));
    }
    private FragmentIdenCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching the LiveData slots 0, 1 and 2 used
        // by updateLiveDataRegistration and onFieldChange. The order of casts must follow the base
        // constructor's parameter order; a wrong index fails the cast or wires the wrong view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            );
        // Each bound view's tag is reset to null once mapping is done; setRootTag then records
        // this binding on the root view.
        this.tvCarTitle.setTag(null);
        this.etCarNumber.setTag(null);
        this.ivCarPic2.setTag(null);
        this.llCarBlock2.setTag(null);
        this.rlCarBlock3.setTag(null);
        this.scrollContent.setTag(null);
        this.tvCarTip3.setTag(null);
        this.tvCarTip4.setTag(null);
        this.tvCarTip5.setTag(null);
        this.tvCarTip6.setTag(null);
        this.tvCarTip7.setTag(null);
        this.tvCarTip8.setTag(null);
        this.etCarPlate.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new app.binding.ClickListener(this, 8);
        bindClickListener = new app.binding.BindClickListener(this, 6);
        backClickListener = new app.binding.ClickListener(this, 4);
        cancelClickListener = new app.binding.ClickListener(this, 2);
        nextClickListener = new app.binding.ClickListener(this, 10);
        clearClickListener = new app.binding.ClickListener(this, 9);
        submitClickListener = new app.binding.ClickListener(this, 7);
        photoClickListener = new app.binding.ClickListener(this, 5);
        helpClickListener = new app.binding.ClickListener(this, 3);
        statusClickListener = new app.binding.ClickListener(this, 1);
        // Called last, after every listener field is assigned, so the first executeBindings,
        // triggered by bit 0x20, attaches non-null listeners. It also replaces the all-ones
        // initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every mask in
                // executeBindings (0x37, 0x31, 0x32, 0x34, 0x20) includes it, so one pass
                // refreshes all text, listeners and watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any set bit, including 0x8 from setProxyClick, even though that bit
            // leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects proxyClick and id 3 selects detectViewModel, the same ids the setters pass
        // to notifyPropertyChanged. Any other id leaves state untouched and returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setProxyClick((com.norleria.tuantuancar.ui.fragment.query.IdenCarFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setDetectViewModel((com.norleria.tuantuancar.app.event.DetectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.norleria.tuantuancar.ui.fragment.query.IdenCarFragment.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x8 is not tested by any mask in executeBindings, so changing the click proxy
            // only schedules a rebind. Clicks read proxyClick at the moment of the click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDetectViewModel(@Nullable com.norleria.tuantuancar.app.event.DetectViewModel DetectViewModel) {
        this.detectViewModel = DetectViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so swapping the view model rereads all
            // three LiveData, moves the observer registrations to the new instances and rewrites
            // all three text views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for mileage, 1 for
        // ownerType and 2 for vin. Returning true tells the base class the change needs a rebind;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> FirstLiveData, int fieldId) {
        // Only fieldId 0 counts as a change; any other id sets no bit. Bit 0x1 matches mask 0x31
        // but not 0x32 or 0x34, so only etCarPlate is rewritten from mileage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SecondLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0x32 among the text masks, so only tvCarTip3 is
                    // rewritten from ownerType.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ThirdLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0x34 among the text masks, so only etCarNumber is
                    // rewritten from vin.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norleria.tuantuancar.app.event.DetectViewModel detectViewModel = this.detectViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> detectViewModelMileage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> detectViewModelOwnerType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> detectViewModelVin = null;
        java.lang.String detectViewModelMileageGetValue = null;
        java.lang.String detectViewModelSecondGetValue = null;
        java.lang.String detectViewModelVinGetValue = null;

        // 0x37 covers every bit that can require reading LiveData: the three LiveData bits, the
        // view-model bit 0x10 and the full-refresh bit 0x20. Bit 0x8 is left out.
        if ((dirtyFlags & 0x37L) != 0) {

            // Example: a mileage change leaves dirtyFlags at 0x1; 0x1 & 0x31 is nonzero while 0x1
            // & 0x32 and 0x1 & 0x34 are zero, so only mileage is reread.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (detectViewModel != null) {
                        // read detectViewModel.mileage
                        detectViewModelMileage = detectViewModel.getMileage();
                    }
                    // Called even when the LiveData is null, so a previous registration in slot 0
                    // is dropped when the view model is cleared or replaced. With a non-null
                    // value, later changes report back through onFieldChange slot 0.
                    updateLiveDataRegistration(0, detectViewModelMileage);

                    if (detectViewModelMileage != null) {
                        // read detectViewModel.mileage.getValue()
                        detectViewModelMileageGetValue = detectViewModelMileage.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (detectViewModel != null) {
                        // read detectViewModel.ownerType
                        detectViewModelOwnerType = detectViewModel.getOwnerType();
                    }
                    updateLiveDataRegistration(1, detectViewModelOwnerType);

                    if (detectViewModelOwnerType != null) {
                        // read detectViewModel.ownerType.getValue()
                        detectViewModelSecondGetValue = detectViewModelOwnerType.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (detectViewModel != null) {
                        // read detectViewModel.vin
                        detectViewModelVin = detectViewModel.getVin();
                    }
                    updateLiveDataRegistration(2, detectViewModelVin);

                    if (detectViewModelVin != null) {
                        // read detectViewModel.vin.getValue()
                        detectViewModelVinGetValue = detectViewModelVin.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x20; no setter or observer does. Listeners and text watchers
        // are therefore attached on a full refresh, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.norleria.tuantuancar.data.bindadapter.CustomBindAdapter.setOnClick(this.tvCarTitle, bindClickListener);
            // With this watcher in place, every edit to etCarNumber calls
            // etCarNumberandroidTextAttrChanged, which writes the text into vin.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarNumberandroidTextAttrChanged);
            this.ivCarPic2.setOnClickListener(submitClickListener);
            this.llCarBlock2.setOnClickListener(confirmClickListener);
            this.rlCarBlock3.setOnClickListener(helpClickListener);
            this.tvCarTip3.setOnClickListener(clearClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCarTip3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCarTip3androidTextAttrChanged);
            this.tvCarTip4.setOnClickListener(cancelClickListener);
            this.tvCarTip5.setOnClickListener(nextClickListener);
            this.tvCarTip6.setOnClickListener(backClickListener);
            this.tvCarTip7.setOnClickListener(photoClickListener);
            this.tvCarTip8.setOnClickListener(statusClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarPlate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarPlateandroidTextAttrChanged);
        }
        // These text writes follow the watchers on a full refresh. TextViewBindingAdapter.setText
        // leaves a view alone when its text already matches, so a value the user just typed,
        // echoed back through LiveData, does not loop or move the cursor.
        if ((dirtyFlags & 0x34L) != 0) {

            // When detectViewModel or its vin LiveData is null, detectViewModelVinGetValue stays
            // null and is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCarNumber, detectViewModelVinGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarTip3, detectViewModelSecondGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCarPlate, detectViewModelMileageGetValue);
        }
    }
    /**
     * Reads etCarNumber's current text and stores it in vin; the text is dropped when
     * detectViewModel or vin is null. setValue reaches the observer registered in slot 2, which
     * sets bit 0x4 and schedules the echo back to etCarNumber.
     */
    private androidx.databinding.InverseBindingListener etCarNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detectViewModel.vin.getValue()
            //         is detectViewModel.vin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCarNumber);
            // localize variables for thread safety
            // detectViewModel.vin
            androidx.lifecycle.MutableLiveData<java.lang.String> detectViewModelVin = null;
            // detectViewModel
            com.norleria.tuantuancar.app.event.DetectViewModel detectViewModel = FragmentIdenCarBindingImpl.this.detectViewModel;
            // detectViewModel.vin != null
            boolean detectViewModelVinJavaLangObjectNull = false;
            if (detectViewModel != null) {
                // detectViewModel.vin
                detectViewModelVin = detectViewModel.getVin();

                detectViewModelVinJavaLangObjectNull = (detectViewModelVin) != (null);
                if (detectViewModelVinJavaLangObjectNull) {
                    detectViewModelVin.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * This writes the tvCarTip3 text back to ownerType. tvCarTip3 also has a click listener.
     */
    private androidx.databinding.InverseBindingListener tvCarTip3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detectViewModel.ownerType.getValue()
            //         is detectViewModel.ownerType.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCarTip3);
            // localize variables for thread safety
            // detectViewModel.ownerType != null
            boolean detectViewModelOwnerTypeJavaLangObjectNull = false;
            // detectViewModel.ownerType
            androidx.lifecycle.MutableLiveData<java.lang.String> detectViewModelOwnerType = null;
            // detectViewModel
            com.norleria.tuantuancar.app.event.DetectViewModel detectViewModel = FragmentIdenCarBindingImpl.this.detectViewModel;

            if (detectViewModel != null) {
                // detectViewModel.ownerType
                detectViewModelOwnerType = detectViewModel.getOwnerType();

                // A write to ownerType re-enters onFieldChange through slot 1, which sets bit 0x2
                // and refreshes only tvCarTip3.
                detectViewModelOwnerTypeJavaLangObjectNull = (detectViewModelOwnerType) != (null);
                if (detectViewModelOwnerTypeJavaLangObjectNull) {
                    detectViewModelOwnerType.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows the same path for etCarPlate and mileage: slot 0, bit 0x1 and mask 0x31.
     */
    private androidx.databinding.InverseBindingListener etCarPlateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detectViewModel.mileage.getValue()
            //         is detectViewModel.mileage.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCarPlate);
            // localize variables for thread safety
            // detectViewModel.mileage
            androidx.lifecycle.MutableLiveData<java.lang.String> detectViewModelMileage = null;
            // detectViewModel
            com.norleria.tuantuancar.app.event.DetectViewModel detectViewModel = FragmentIdenCarBindingImpl.this.detectViewModel;
            // detectViewModel.mileage != null
            boolean detectViewModelMileageJavaLangObjectNull = false;
            if (detectViewModel != null) {
                // detectViewModel.mileage
                detectViewModelMileage = detectViewModel.getMileage();

                detectViewModelMileageJavaLangObjectNull = (detectViewModelMileage) != (null);
                if (detectViewModelMileageJavaLangObjectNull) {
                    detectViewModelMileage.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * sourceId is ignored: any call opens the car selector as long as a ProxyClick is set, and
     * nothing happens when it is null.
     */
    @Override
    public final void onItemClick(int sourceId) {
        // localize variables for thread safety
        // proxyClick
        com.norleria.tuantuancar.ui.fragment.query.IdenCarFragment.ProxyClick proxyClick = this.proxyClick;
        if (proxyClick != null) {
            // proxyClick.openCarSelector
            proxyClick.openCarSelector();
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        com.norleria.tuantuancar.ui.fragment.query.IdenCarFragment.ProxyClick proxyClick = this.proxyClick;

        // The numbers come from the ClickListener instances built in the constructor; for example,
        // a tap on tvCarTip4 carries 2 from cancelClickListener and reaches selectManualInput. Ids
        // 3 and 5 both reach cancelScan and ids 8 and 9 both reach showOwnerPicker. Unknown ids
        // and a null proxyClick do nothing, and the clicked view argument is unused.
        switch(sourceId) {
            case 10: {
                if (proxyClick != null) {
                    proxyClick.goNext();
                }
                break;
            }
            case 4: {
                if (proxyClick != null) {
                    proxyClick.resetLicenseImage();
                }
                break;
            }
            case 2: {
                if (proxyClick != null) {
                    proxyClick.selectManualInput();
                }
                break;
            }
            case 5: {
                if (proxyClick != null) {
                    proxyClick.cancelScan();
                }
                break;
            }
            case 3: {
                if (proxyClick != null) {
                    proxyClick.cancelScan();
                }
                break;
            }
            case 1: {
                if (proxyClick != null) {
                    proxyClick.selectCameraScan();
                }
                break;
            }
            case 8: {
                if (proxyClick != null) {
                    proxyClick.showOwnerPicker();
                }
                break;
            }
            case 9: {
                if (proxyClick != null) {
                    proxyClick.showOwnerPicker();
                }
                break;
            }
            case 7: {
                if (proxyClick != null) {
                    proxyClick.retryModelSelect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
