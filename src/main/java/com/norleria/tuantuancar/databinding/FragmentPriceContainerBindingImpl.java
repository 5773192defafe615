/*
 * Connects the price-detect layout's views to a QueryInputViewModel and a
 * PriceDetectFragment.ClickHandler. The car-model and mileage LiveData from the view model are
 * observed and shown in thirdTextView and appEditText. Edits in those two views flow back into the
 * same LiveData through inverse listeners. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears the bits under the same
 * lock and updates only the views those bits select. Fourteen listener objects send clicks back
 * into this class, which forwards each one to a method of whatever ClickHandler is set at click
 * time.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

import app.binding.BindClickListener;
import app.binding.ClickListener;

public class FragmentPriceContainerBindingImpl extends FragmentPriceContainerBinding implements ClickListener.ClickCallback, BindClickListener.CustomClickHandler {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Layout ids of views that carry no binding expression, each paired with its slot in the
     * bindings array; these fill slots 16 to 40, while slots 0 to 15 hold the root and the views
     * bound by expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // A slot here must match the cast position in the private constructor: R.id.et_vin goes to
        // slot 23 and is passed on as the EditText bindings[23].
        sViewsWithIds.put(R.id.head_iv, 16);
        sViewsWithIds.put(R.id.iv_pic, 17);
        sViewsWithIds.put(R.id.iv_cap, 18);
        sViewsWithIds.put(R.id.tv_cap_tips, 19);
        sViewsWithIds.put(R.id.rl_operat, 20);
        sViewsWithIds.put(R.id.rl_car_select, 21);
        sViewsWithIds.put(R.id.rl_vin, 22);
        sViewsWithIds.put(R.id.et_vin, 23);
        sViewsWithIds.put(R.id.sendsms_tv, 24);
        sViewsWithIds.put(R.id.rl_cararea, 25);
        sViewsWithIds.put(R.id.iv_firstowner, 26);
        sViewsWithIds.put(R.id.rl_car_date, 27);
        sViewsWithIds.put(R.id.iv_date, 28);
        sViewsWithIds.put(R.id.rl_car_type, 29);
        sViewsWithIds.put(R.id.iv_car_type, 30);
        sViewsWithIds.put(R.id.tv_expand, 31);
        sViewsWithIds.put(R.id.iv_expand, 32);
        sViewsWithIds.put(R.id.rl_car_owner, 33);
        sViewsWithIds.put(R.id.iv_car_owner, 34);
        sViewsWithIds.put(R.id.rl_car_color, 35);
        sViewsWithIds.put(R.id.iv_car_color, 36);
        sViewsWithIds.put(R.id.rl_car_trade, 37);
        sViewsWithIds.put(R.id.car_trade_tv, 38);
        sViewsWithIds.put(R.id.iv_car_trade, 39);
        sViewsWithIds.put(R.id.tv_price, 40);
    }
    // dirty bits: 0x1 car model value, 0x2 mileage value, 0x4 view model, 0x8 click handler, 0x20 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Image at slot 1; its listener carries number 1, which onViewClick turns into onBackClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The one BindClickListener, wired to thirdTextView through CustomBindAdapter.setOnClick. The
     * callback field names do not match the numbers the constructor gives them (mCallback6 holds
     * number 12), so trace a click by the number, not by the field name.
     */
    @Nullable
    private final com.norleria.tuantuancar.data.bindadapter.CustomBindAdapter.CustomBindClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated root and fills a 41-slot array, indices 0 to 40, before the
     * private constructor casts each slot to its view type.
     */
    public FragmentPriceContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the count of observed local fields, matching slot 0 for the car-model LiveData and
     * slot 1 for the mileage LiveData in updateLiveDataRegistration and onFieldChange. Casts
     * follow the base constructor's parameter order, so a slot moved out of order either fails the
     * cast or wires the wrong view.
     */
    private FragmentPriceContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            );
        // Clears the lookup tag on each view in slots 0 to 15 once it has been found, so the tag
        // no longer sits on the view.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        this.thirdImageView.setTag(null);
        this.firstLinearLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.appEditText.setTag(null);
        this.eighthRelativeLayout.setTag(null);
        this.ninthTextView.setTag(null);
        this.eleventhTextView.setTag(null);
        this.twelfthTextView.setTag(null);
        this.thirteenthTextView.setTag(null);
        // setRootTag stores this binding on the root so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickListener(this, 9);
        // Each listener gets this binding as its callback plus a number; ClickListener numbers are
        // matched in the switch in onViewClick, and 5 appears only on this BindClickListener.
        mCallback16 = new BindClickListener(this, 5);
        mCallback12 = new ClickListener(this, 13);
        mCallback6 = new ClickListener(this, 12);
        mCallback2 = new ClickListener(this, 6);
        mCallback3 = new ClickListener(this, 2);
        mCallback7 = new ClickListener(this, 14);
        mCallback10 = new ClickListener(this, 1);
        mCallback1 = new ClickListener(this, 7);
        mCallback8 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 10);
        mCallback13 = new ClickListener(this, 8);
        mCallback9 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 11);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, which also replaces the initial -1. 0x20 alone is
     * enough because every mask executeBindings tests (0x20, 0x25, 0x26, 0x27) contains it, so the
     * next pass attaches all listeners and watchers and refreshes both texts.
     */
    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which setters, LiveData callbacks and
        // executeBindings all read or write.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any change until the executeBindings pass that zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 is the query view model, 2 the click handler and 3 the Weibao
     * view model. Any other id returns false, so the caller knows this layout has no such
     * variable; a wrong object type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setQueryInputViewModel((com.norleria.tuantuancar.viewmodel.QueryInputViewModel) variable);
        }
        else if (2 == variableId) {
            setPriceDetectCallback((com.norleria.tuantuancar.ui.fragment.query.price.PriceDetectFragment.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setWeibaoViewModel((com.norleria.tuantuancar.viewmodel.WeibaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which both masks 0x25 and 0x26 include. The next pass therefore re-reads
     * getModelName() and getKm() from the new model, moves both LiveData observations to them and
     * refreshes both texts. notifyPropertyChanged(1) informs observers of this binding's own
     * properties.
     */
    @Override
    public void setQueryInputViewModel(@Nullable com.norleria.tuantuancar.viewmodel.QueryInputViewModel QueryInputViewModel) {
        this.mQueryInputViewModel = QueryInputViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no mask that executeBindings tests, so the pass does no view work for it. The
     * new handler still takes effect because onViewClick and onItemClick read mPriceDetectCallback
     * at click time.
     */
    @Override
    public void setPriceDetectCallback(@Nullable com.norleria.tuantuancar.ui.fragment.query.price.PriceDetectFragment.ClickHandler PriceDetectCallback) {
        this.mPriceDetectCallback = PriceDetectCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
     * never reads it.
     */
    public void setWeibaoViewModel(@Nullable com.norleria.tuantuancar.viewmodel.WeibaoViewModel WeibaoViewModel) {
        this.mWeibaoViewModel = WeibaoViewModel;
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot registered in
     * executeBindings (0 car model, 1 mileage). Any other slot returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQueryInputViewModelGetCarModelLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeQueryInputViewModelGetMileageLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for the whole value. The method sets bit 0x1 and returns true so a rebind
     * is requested, which refreshes only thirdTextView (0x1 matches mask 0x25, not 0x26).
     */
    private boolean onChangeQueryInputViewModelGetCarModelLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> QueryInputViewModelGetCarModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirror of the car-model case with bit 0x2, so only appEditText is refreshed (0x2 matches
     * 0x26, not 0x25).
     */
    private boolean onChangeQueryInputViewModelGetMileageLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> QueryInputViewModelGetMileageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a change that arrives while views are being
     * updated sets fresh bits for the next pass rather than being lost. Example: after only a
     * mileage change dirtyFlags is 0x2. Then 0x2 & 0x27 and 0x2 & 0x26 are nonzero, while 0x2 &
     * 0x25 and 0x2 & 0x20 are zero, so only getKm() is read and only appEditText is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the view model or a LiveData is null, so setText then receives null
        // instead of the code failing.
        java.lang.String queryInputViewModelGetCarModelLiveDataGetValue = null;
        java.lang.String queryInputViewModelGetMileageLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> queryInputViewModelGetMileageLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> queryInputViewModelGetCarModelLiveData = null;
        // Read once, so both LiveData reads in this pass use the same model instance.
        com.norleria.tuantuancar.viewmodel.QueryInputViewModel queryInputViewModel = mQueryInputViewModel;

        // 0x27 joins full rebind, model change and both value bits; with none of them set, neither
        // LiveData is touched.
        if ((dirtyFlags & 0x27L) != 0) {


                if ((dirtyFlags & 0x25L) != 0) {

                        if (queryInputViewModel != null) {
                            // read queryInputViewModel.getModelName()
                            queryInputViewModelGetCarModelLiveData = queryInputViewModel.getModelName();
                        }

                        // Runs even when the LiveData is null: it moves the slot-0 observation to
                        // the current LiveData and drops the previous one. Later value changes
                        // then come back through onFieldChange with slot 0.
                        updateLiveDataRegistration(0, queryInputViewModelGetCarModelLiveData);


                    if (queryInputViewModelGetCarModelLiveData != null) {
                        // read queryInputViewModel.getModelName().getValue()
                        queryInputViewModelGetCarModelLiveDataGetValue = queryInputViewModelGetCarModelLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x26L) != 0) {

                    if (queryInputViewModel != null) {
                        // read queryInputViewModel.getKm()
                        queryInputViewModelGetMileageLiveData = queryInputViewModel.getKm();
                    }

                    // Same for slot 1 and the mileage LiveData from getKm().
                    updateLiveDataRegistration(1, queryInputViewModelGetMileageLiveData);


                if (queryInputViewModelGetMileageLiveData != null) {
                    // read queryInputViewModel.getKm().getValue()
                    queryInputViewModelGetMileageLiveDataGetValue = queryInputViewModelGetMileageLiveData.getValue();
                }
            }
        }
        // Listeners and text watchers are attached only on a full rebind; the listener objects are
        // final, so later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback6 carries 12, onColorPickerClick. secondTextView gets 11
            // (onOwnerPickerClick), fourthTextView 9 (onUsePickerClick), fifthTextView 8
            // (onDatePickerClick) and sixthTextView 13 (onReportClick).
            this.firstTextView.setOnClickListener(mCallback6);
            this.secondTextView.setOnClickListener(mCallback5);
            // The click on thirdTextView goes through CustomBindAdapter.setOnClick with the
            // BindClickListener. Its text watcher calls the inverse listener that writes edits
            // into the car-model LiveData.
            com.norleria.tuantuancar.data.bindadapter.CustomBindAdapter.setOnClick(this.thirdTextView, mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdTextViewandroidTextAttrChanged);
            this.fourthTextView.setOnClickListener(mCallback11);
            this.fifthTextView.setOnClickListener(mCallback13);
            this.sixthTextView.setOnClickListener(mCallback12);
            // thirdImageView gets 6 (onClearCarInfo), firstLinearLayout 10 (onToggleOptionalClick)
            // and mboundView1 1 (onBackClick).
            this.thirdImageView.setOnClickListener(mCallback2);
            this.firstLinearLayout.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback10);
            // Edits to appEditText go back into the mileage LiveData through its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, appEditTextandroidTextAttrChanged);
            // eighthRelativeLayout (2) and thirteenthTextView (4) both reach onScanLicenseClick.
            // ninthTextView gets 7 (onAreaPickerClick), eleventhTextView 14 (onSubmitClick) and
            // twelfthTextView 3 (onRescanClick).
            this.eighthRelativeLayout.setOnClickListener(mCallback3);
            this.ninthTextView.setOnClickListener(mCallback1);
            this.eleventhTextView.setOnClickListener(mCallback7);
            this.twelfthTextView.setOnClickListener(mCallback8);
            this.thirteenthTextView.setOnClickListener(mCallback9);
        }
        // TextViewBindingAdapter.setText leaves the view alone when its text already matches, so a
        // value that came from the inverse listener does not start another text change.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, queryInputViewModelGetCarModelLiveDataGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appEditText, queryInputViewModelGetMileageLiveDataGetValue);
        }
    }
    /**
     * Switches on the number each ClickListener was built with. With no handler set, or for a
     * number with no case, the click does nothing.
     */
    @Override
    public final void onViewClick(int numberHandler , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // com.norleria.tuantuancar.ui.fragment.query.price.PriceDetectFragment.ClickHandler priceDetectCallback
        com.norleria.tuantuancar.ui.fragment.query.price.PriceDetectFragment.ClickHandler priceDetectCallback = mPriceDetectCallback;
        // priceDetectCallback != null
        boolean priceDetectCallbackJavaLangObjectNull = false;



        priceDetectCallbackJavaLangObjectNull = (priceDetectCallback) != (null);
        if (priceDetectCallbackJavaLangObjectNull) {



                switch(numberHandler) {
            case 1: {
                // priceDetectCallback.onBackClick()
                priceDetectCallback.onBackClick();
                break;
            }
            case 2: {
                // priceDetectCallback.onScanLicenseClick()
                priceDetectCallback.onScanLicenseClick();
                break;
            }
            case 3: {
                // priceDetectCallback.onRescanClick()
                priceDetectCallback.onRescanClick();
                break;
            }
            // Same call as case 2, so two views start the licence scan.
            case 4: {
                // priceDetectCallback.onScanLicenseClick()
                priceDetectCallback.onScanLicenseClick();
                break;
            }
            case 6: {
                // priceDetectCallback.onClearCarInfo()
                priceDetectCallback.onClearCarInfo();
                break;
            }
            case 7: {
                // priceDetectCallback.onAreaPickerClick()
                priceDetectCallback.onAreaPickerClick();
                break;
            }
            case 8: {
                // priceDetectCallback.onDatePickerClick()
                priceDetectCallback.onDatePickerClick();
                break;
            }
            case 9: {
                // priceDetectCallback.onUsePickerClick()
                priceDetectCallback.onUsePickerClick();
                break;
            }
            case 10: {
                // priceDetectCallback.onToggleOptionalClick()
                priceDetectCallback.onToggleOptionalClick();
                break;
            }
            case 11: {
                // priceDetectCallback.onOwnerPickerClick()
                priceDetectCallback.onOwnerPickerClick();
                break;
            }
            case 12: {
                // priceDetectCallback.onColorPickerClick()
                priceDetectCallback.onColorPickerClick();
                break;
            }
            case 13: {
                // priceDetectCallback.onReportClick()
                priceDetectCallback.onReportClick();
                break;
            }
            case 14: {
                // priceDetectCallback.onSubmitClick()
                priceDetectCallback.onSubmitClick();
                break;
            }
        }
        }
    }
    /**
     * Ignores numberHandler: whenever a handler is set, it calls onSelectCarClick.
     */
    @Override
    public final void onItemClick(int numberHandler) {
        // localize variables for thread safety
        // com.norleria.tuantuancar.ui.fragment.query.price.PriceDetectFragment.ClickHandler priceDetectCallback
        com.norleria.tuantuancar.ui.fragment.query.price.PriceDetectFragment.ClickHandler priceDetectCallback = mPriceDetectCallback;
        // priceDetectCallback != null
        boolean priceDetectCallbackJavaLangObjectNull = false;



        priceDetectCallbackJavaLangObjectNull = (priceDetectCallback) != (null);
        if (priceDetectCallbackJavaLangObjectNull) {


            // priceDetectCallback.onSelectCarClick()
            priceDetectCallback.onSelectCarClick();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener thirdTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the text of thirdTextView and stores it in the getModelName() LiveData, but only
        // when both the view model and that LiveData exist; otherwise the edit is dropped. The
        // stored value returns through onFieldChange slot 0 and sets 0x1, and the next setText
        // finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of queryInputViewModel.carModelLiveData .getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdTextView);
            // localize variables for thread safety
            // queryInputViewModel
            com.norleria.tuantuancar.viewmodel.QueryInputViewModel queryInputViewModel = mQueryInputViewModel;
            // queryInputViewModel.carModelLiveData != null
            boolean queryInputViewModelCarModelLiveDataJavaLangObjectNull = false;
            // queryInputViewModel != null
            boolean queryInputViewModelJavaLangObjectNull = false;
            // queryInputViewModel.carModelLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> queryInputViewModelCarModelLiveData = null;



            queryInputViewModelJavaLangObjectNull = (queryInputViewModel) != (null);
            if (queryInputViewModelJavaLangObjectNull) {




                // queryInputViewModel.getModelName()
                queryInputViewModelCarModelLiveData = queryInputViewModel.getModelName();

                queryInputViewModelCarModelLiveDataJavaLangObjectNull = (queryInputViewModelCarModelLiveData) != (null);
                if (queryInputViewModelCarModelLiveDataJavaLangObjectNull) {




                    queryInputViewModelCarModelLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener appEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the car-model listener for appEditText and the getKm() LiveData, feeding back
        // through slot 1 and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of queryInputViewModel.mileageLiveData .getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(appEditText);
            // localize variables for thread safety
            // queryInputViewModel
            com.norleria.tuantuancar.viewmodel.QueryInputViewModel queryInputViewModel = mQueryInputViewModel;
            // queryInputViewModel.mileageLiveData != null
            boolean queryInputViewModelMileageLiveDataJavaLangObjectNull = false;
            // queryInputViewModel != null
            boolean queryInputViewModelJavaLangObjectNull = false;
            // queryInputViewModel.mileageLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> queryInputViewModelMileageLiveData = null;



            queryInputViewModelJavaLangObjectNull = (queryInputViewModel) != (null);
            if (queryInputViewModelJavaLangObjectNull) {




                // queryInputViewModel.getKm()
                queryInputViewModelMileageLiveData = queryInputViewModel.getKm();

                queryInputViewModelMileageLiveDataJavaLangObjectNull = (queryInputViewModelMileageLiveData) != (null);
                if (queryInputViewModelMileageLiveDataJavaLangObjectNull) {




                    queryInputViewModelMileageLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
