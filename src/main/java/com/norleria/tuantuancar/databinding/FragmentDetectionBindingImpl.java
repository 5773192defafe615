/*
 * Binds a detection form to a QueryInputViewModel and a DetectionFragment.ClickHandler. It keeps
 * four text views in two-way sync with the view model's LiveData strings and routes view clicks to
 * the handler. Setters and LiveData observers only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes those bits in one locked swap and refreshes just the views whose
 * source changed. Text typed into the four views flows back through the InverseBindingListener
 * fields into the same LiveData. Clicks pass through listener objects that each carry a numeric
 * id, which onViewClick and onItemClick map to handler methods, reading the current handler when
 * the click happens.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.data.bindadapter.CustomBindAdapter;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

import app.binding.BindClickListener;
import app.binding.ClickListener;

/**
 * The ClickCallback and CustomClickHandler interfaces let the listener objects built in the
 * constructor call back into onViewClick and onItemClick with the id each one was built with.
 */
public class FragmentDetectionBindingImpl extends FragmentDetectionBinding implements ClickListener.ClickCallback, BindClickListener.CustomClickHandler {

    /**
     * Stays null, so mapBindings expands no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 28 of the bindings array, so mapBindings can find these views
     * by id; slots 0 to 10 are the views this class binds and clears tags on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Each callback field is built once in the constructor and attached to its view only on a full
     * rebind. The number in the field name is not the id passed to the listener; that id is what
     * onViewClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final CustomBindAdapter.CustomBindClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // listeners
    private InverseBindingListener textListenerG = new InverseBindingListener() {
        // Runs after the text of textPrimary changes. The view model field is read at that moment,
        // so a view model set after the watcher was attached still receives edits.
        @Override
        public void onChange() {
            // Writes the edited text back to queryInputViewModel.getModelName()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textPrimary);
            // localize variables for thread safety
            // queryInputViewModel != null
            boolean queryInputViewModelJavaLangObjectNull = false;
            // queryInputViewModel.getModelName()
            androidx.lifecycle.MutableLiveData<java.lang.String> queryInputViewModelModelName = null;
            // queryInputViewModel.getModelName() != null
            boolean queryInputViewModelModelNameJavaLangObjectNull = false;
            // queryInputViewModel
            QueryInputViewModel queryInputViewModel = FragmentDetectionBindingImpl.this.queryInputViewModel;
            // queryInputViewModel.getModelName().setValue(((java.lang.String) callbackArg_0))
            java.lang.String queryInputViewModelModelNameSetValueCallbackArg_0 = null;

            // If no view model is bound yet, or it returns a null LiveData, the edit is dropped
            // and only the view keeps the text.
            queryInputViewModelJavaLangObjectNull = (queryInputViewModel) != (null);
            if (queryInputViewModelJavaLangObjectNull) {


                queryInputViewModelModelName = queryInputViewModel.getModelName();

                queryInputViewModelModelNameJavaLangObjectNull = (queryInputViewModelModelName) != (null);
                if (queryInputViewModelModelNameJavaLangObjectNull) {




                    queryInputViewModelModelNameSetValueCallbackArg_0 = callbackArg_0;
                    // setValue notifies the observer registered in slot 3 by executeBindings,
                    // which sets bit 0x8 and schedules a pass. TextViewBindingAdapter.setText
                    // leaves a view alone when its text already matches, so this write-back does
                    // not loop.
                    queryInputViewModelModelName.setValue(((java.lang.String) queryInputViewModelModelNameSetValueCallbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener textListenerN = new InverseBindingListener() {
        // Same flow as textListenerG, for inputPrimary and the vin LiveData.
        @Override
        public void onChange() {
            // Writes the edited text back to queryInputViewModel.getVin()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPrimary);
            // localize variables for thread safety
            // queryInputViewModel != null
            boolean queryInputViewModelJavaLangObjectNull = false;
            // queryInputViewModel.getVin()
            androidx.lifecycle.MutableLiveData<java.lang.String> queryInputViewModelVin = null;
            // queryInputViewModel.getVin() != null
            boolean queryInputViewModelVinJavaLangObjectNull = false;
            // queryInputViewModel
            QueryInputViewModel queryInputViewModel = FragmentDetectionBindingImpl.this.queryInputViewModel;
            // queryInputViewModel.getVin().setValue(((java.lang.String) callbackArg_0))
            java.lang.String queryInputViewModelVinSetValueCallbackArg_0 = null;

            queryInputViewModelJavaLangObjectNull = (queryInputViewModel) != (null);
            if (queryInputViewModelJavaLangObjectNull) {


                queryInputViewModelVin = queryInputViewModel.getVin();

                queryInputViewModelVinJavaLangObjectNull = (queryInputViewModelVin) != (null);
                if (queryInputViewModelVinJavaLangObjectNull) {




                    queryInputViewModelVinSetValueCallbackArg_0 = callbackArg_0;
                    // Comes back as bit 0x2 through onChangeQueryInputViewModelVin, so the next
                    // pass refreshes only inputPrimary.
                    queryInputViewModelVin.setValue(((java.lang.String) queryInputViewModelVinSetValueCallbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener textListenerH = new InverseBindingListener() {
        // Fed by labelFour, which also carries the drive-type picker click (id 7), so that view
        // both opens a picker and writes its text to first owner.
        @Override
        public void onChange() {
            // Writes the edited text back to queryInputViewModel.getFirstOwner()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(labelFour);
            // localize variables for thread safety
            // queryInputViewModel != null
            boolean queryInputViewModelJavaLangObjectNull = false;
            // queryInputViewModel.getFirstOwner()
            androidx.lifecycle.MutableLiveData<java.lang.String> queryInputViewModelFirstOwner = null;
            // queryInputViewModel.getFirstOwner() != null
            boolean queryInputViewModelFirstOwnerJavaLangObjectNull = false;
            // queryInputViewModel
            QueryInputViewModel queryInputViewModel = FragmentDetectionBindingImpl.this.queryInputViewModel;
            // queryInputViewModel.getFirstOwner().setValue(((java.lang.String) callbackArg_0))
            java.lang.String queryInputViewModelFirstOwnerSetValueCallbackArg_0 = null;

            queryInputViewModelJavaLangObjectNull = (queryInputViewModel) != (null);
            if (queryInputViewModelJavaLangObjectNull) {


                queryInputViewModelFirstOwner = queryInputViewModel.getFirstOwner();

                queryInputViewModelFirstOwnerJavaLangObjectNull = (queryInputViewModelFirstOwner) != (null);
                if (queryInputViewModelFirstOwnerJavaLangObjectNull) {




                    queryInputViewModelFirstOwnerSetValueCallbackArg_0 = callbackArg_0;
                    // Comes back as bit 0x4, refreshing only labelFour on the next pass.
                    queryInputViewModelFirstOwner.setValue(((java.lang.String) queryInputViewModelFirstOwnerSetValueCallbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener textListenerJ = new InverseBindingListener() {
        // Same flow as textListenerG, for inputSecondary and the km LiveData.
        @Override
        public void onChange() {
            // Writes the edited text back to queryInputViewModel.getKm()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputSecondary);
            // localize variables for thread safety
            // queryInputViewModel != null
            boolean queryInputViewModelJavaLangObjectNull = false;
            // queryInputViewModel.getKm()
            androidx.lifecycle.MutableLiveData<java.lang.String> queryInputViewModelKm = null;
            // queryInputViewModel.getKm() != null
            boolean queryInputViewModelKmJavaLangObjectNull = false;
            // queryInputViewModel
            QueryInputViewModel queryInputViewModel = FragmentDetectionBindingImpl.this.queryInputViewModel;
            // queryInputViewModel.getKm().setValue(((java.lang.String) callbackArg_0))
            java.lang.String queryInputViewModelKmSetValueCallbackArg_0 = null;

            queryInputViewModelJavaLangObjectNull = (queryInputViewModel) != (null);
            if (queryInputViewModelJavaLangObjectNull) {


                queryInputViewModelKm = queryInputViewModel.getKm();

                queryInputViewModelKmJavaLangObjectNull = (queryInputViewModelKm) != (null);
                if (queryInputViewModelKmJavaLangObjectNull) {




                    queryInputViewModelKmSetValueCallbackArg_0 = callbackArg_0;
                    // Comes back as bit 0x1, refreshing only inputSecondary on the next pass.
                    queryInputViewModelKm.setValue(((java.lang.String) queryInputViewModelKmSetValueCallbackArg_0));
                }
            }
        }
    };
    /**
     * Bits: 0x1 km, 0x2 vin, 0x4 first owner, 0x8 model name (each set by its LiveData observer),
     * 0x10 presenter, 0x20 view model, 0x40 full rebind. It starts as -1L with every bit set and
     * is replaced by 0x40 when the constructor calls invalidateAll. All reads and writes happen
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;



    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_iv, 11);
        sViewsWithIds.put(R.id.iv_pic, 12);
        sViewsWithIds.put(R.id.iv_cap, 13);
        sViewsWithIds.put(R.id.tv_cap_tips, 14);
        sViewsWithIds.put(R.id.rl_operat, 15);
        sViewsWithIds.put(R.id.rl_car_style, 16);
        sViewsWithIds.put(R.id.sendsms_tv, 17);
        sViewsWithIds.put(R.id.rl_is_car_owner, 18);
        sViewsWithIds.put(R.id.iv_firstowner, 19);
        sViewsWithIds.put(R.id.rl_car_type, 20);
        sViewsWithIds.put(R.id.car_type_tv, 21);
        sViewsWithIds.put(R.id.iv_car_type, 22);
        sViewsWithIds.put(R.id.rl_car_date, 23);
        sViewsWithIds.put(R.id.date_tv, 24);
        sViewsWithIds.put(R.id.iv_date, 25);
        sViewsWithIds.put(R.id.ll_expand, 26);
        sViewsWithIds.put(R.id.tv_expand, 27);
        sViewsWithIds.put(R.id.iv_expand, 28);
    }

    public FragmentDetectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root into a 29-slot array, one past the highest slot 28 used in
        // sViewsWithIds, before the private constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching localFieldId 0 to 3 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            );
        // Tags are cleared on all eleven views in slots 0 to 10, whether they are superclass
        // fields or the two root and image fields kept here.
        this.textPrimary.setTag(null);
        this.imageThree.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.inputPrimary.setTag(null);
        this.rowFive.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.inputSecondary.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback18 = new ClickListener(this, 7);
        // Ids and targets: 1 is mboundView1 (back), 2 is rowFive and 4 is labelSix (both scan), 3
        // is labelFive (reset), 6 is imageThree (query), 7 is labelFour (picker) and 8 is
        // labelSeven (submit). Id 5 is the BindClickListener on textPrimary, which goes to
        // onItemClick.
        mCallback20 = new ClickListener(this, 3);
        mCallback16 = new ClickListener(this, 2);
        mCallback22 = new ClickListener(this, 8);
        mCallback24 = new ClickListener(this, 4);
        mCallback19 = new BindClickListener(this, 5);
        mCallback23 = new ClickListener(this, 6);
        mCallback21 = new ClickListener(this, 1);
        // Leaves only bit 0x40 set, so the first pass attaches every listener and reads all four
        // LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 on its own is enough because every mask in executeBindings includes it; any
                // other pending bits are overwritten here.
                mDirtyFlags = 0x40L;
        }
        // Views are updated when the binding executes, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from a presenter change, even though
            // that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable ids 2 (presenter) and 3 (view model) are accepted. Any other id returns false
     * and changes nothing, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setDetectionPresenter((com.norleria.tuantuancar.ui.fragment.query.DetectionFragment.ClickHandler) variable);
        }
            else if (3 == variableId) {
                setQueryInputViewModel((com.norleria.tuantuancar.viewmodel.QueryInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetectionPresenter(@Nullable com.norleria.tuantuancar.ui.fragment.query.DetectionFragment.ClickHandler DetectionPresenter) {
        this.detectionPresenter = DetectionPresenter;
        synchronized(this) {
            // Bit 0x10 is in no mask of executeBindings, so a new presenter refreshes no view.
            // Click handlers read the field when they fire.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setQueryInputViewModel(@Nullable QueryInputViewModel QueryInputViewModel) {
        this.queryInputViewModel = QueryInputViewModel;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask. For example, dirty 0x20 passes 0x6f, 0x61, 0x62,
            // 0x64 and 0x68, so all four LiveData are fetched from the new view model and their
            // observers are moved; the 0x40 listener block is skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 km, 1 vin, 2 first
        // owner, 3 model name. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeQueryInputViewModelKm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeQueryInputViewModelVin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeQueryInputViewModelFirstOwner((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeQueryInputViewModelModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQueryInputViewModelKm(androidx.lifecycle.MutableLiveData<java.lang.String> queryInputViewModelKm, int fieldId) {
        // A LiveData observer reports its changes with fieldId 0. Only then is bit 0x1 set and
        // true returned, telling the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQueryInputViewModelVin(androidx.lifecycle.MutableLiveData<java.lang.String> queryInputViewModelVin, int fieldId) {
        // Same rule as the km handler, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQueryInputViewModelFirstOwner(androidx.lifecycle.MutableLiveData<java.lang.String> queryInputViewModelFirstOwner, int fieldId) {
        // Same rule, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQueryInputViewModelModelName(androidx.lifecycle.MutableLiveData<java.lang.String> queryInputViewModelModelName, int fieldId) {
        // Same rule, setting bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change arriving while views
            // update sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String queryInputViewModelKmGetValue = null;
        java.lang.String queryInputViewModelModelNameGetValue = null;
        java.lang.String queryInputViewModelVinGetValue = null;
        java.lang.String queryInputViewModelFirstOwnerGetValue = null;
        // Read once, so every branch below works with the same view model even if a setter runs
        // during this pass.
        com.norleria.tuantuancar.viewmodel.QueryInputViewModel queryInputViewModel = FragmentDetectionBindingImpl.this.queryInputViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> queryInputViewModelKm = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> queryInputViewModelVin = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> queryInputViewModelFirstOwner = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> queryInputViewModelModelName = null;

        // 0x6f is 0x40|0x20|0x8|0x4|0x2|0x1, every bit except the presenter's 0x10, so a
        // presenter-only pass reads nothing.
        if ((dirtyFlags & 0x6fL) != 0) {

                // 0x61 is full rebind, new view model or a km change. For example, a km edit gives
                // dirty 0x1, which passes only this mask and 0x6f, so only inputSecondary is reset
                // below.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (queryInputViewModel != null) {
                        queryInputViewModelKm = queryInputViewModel.getKm();
                    }
                    // Runs even when the LiveData is null, so the slot 0 observer is dropped from
                    // a LiveData of a previous view model. With no view model the value stays null
                    // and that null is what the view receives.
                    updateLiveDataRegistration(0, queryInputViewModelKm);
                    if (queryInputViewModelKm != null) {
                        // read queryInputViewModel.getKm().getValue()
                        queryInputViewModelKmGetValue = queryInputViewModelKm.getValue();
                    }
                }
                // 0x62 is full rebind, new view model or a vin change (slot 1).
                if ((dirtyFlags & 0x62L) != 0) {
                    if (queryInputViewModel != null) {
                        queryInputViewModelVin = queryInputViewModel.getVin();
                    }
                    updateLiveDataRegistration(1, queryInputViewModelVin);
                    if (queryInputViewModelVin != null) {
                        // read queryInputViewModel.getVin().getValue()
                        queryInputViewModelVinGetValue = queryInputViewModelVin.getValue();
                    }
                }
                // 0x64 is full rebind, new view model or a first owner change (slot 2).
                if ((dirtyFlags & 0x64L) != 0) {
                    if (queryInputViewModel != null) {
                        queryInputViewModelFirstOwner = queryInputViewModel.getFirstOwner();
                    }
                    updateLiveDataRegistration(2, queryInputViewModelFirstOwner);
                    if (queryInputViewModelFirstOwner != null) {
                        // read queryInputViewModel.getFirstOwner().getValue()
                        queryInputViewModelFirstOwnerGetValue = queryInputViewModelFirstOwner.getValue();
                    }
                }
                // 0x68 is full rebind, new view model or a model name change (slot 3).
                if ((dirtyFlags & 0x68L) != 0) {
                    if (queryInputViewModel != null) {
                        queryInputViewModelModelName = queryInputViewModel.getModelName();
                    }
                    updateLiveDataRegistration(3, queryInputViewModelModelName);
                    if (queryInputViewModelModelName != null) {
                        // read queryInputViewModel.getModelName().getValue()
                        queryInputViewModelModelNameGetValue = queryInputViewModelModelName.getValue();
                    }
                }
        }
        // Listeners and text watchers are attached only on a full rebind (bit 0x40). They read
        // queryInputViewModel and detectionPresenter when they fire, so swapping either one
        // later needs no re-wiring.
        if ((dirtyFlags & 0x40L) != 0) {

            // textPrimary both shows the model name and opens the car selector, through
            // CustomBindAdapter with id 5, which lands in onItemClick rather than onViewClick.
            CustomBindAdapter.setOnClick(this.textPrimary, mCallback19);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textPrimary, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListenerG);
            this.imageThree.setOnClickListener(mCallback23);
            this.mboundView1.setOnClickListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPrimary, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListenerN);
            this.rowFive.setOnClickListener(mCallback16);
            // labelFour gets a click listener here and a text watcher on the next line.
            this.labelFour.setOnClickListener(mCallback18);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelFour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListenerH);
            this.labelFive.setOnClickListener(mCallback20);
            this.labelSix.setOnClickListener(mCallback24);
            this.labelSeven.setOnClickListener(mCallback22);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputSecondary, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListenerJ);
        }
        // Each setText uses the same mask as the read of its value, so a view is only set from a
        // value read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrimary, queryInputViewModelModelNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPrimary, queryInputViewModelVinGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFour, queryInputViewModelFirstOwnerGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSecondary, queryInputViewModelKmGetValue);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // detectionPresenter != null
        boolean detectionPresenterJavaLangObjectNull = false;
        // detectionPresenter
        com.norleria.tuantuancar.ui.fragment.query.DetectionFragment.ClickHandler detectionPresenter = FragmentDetectionBindingImpl.this.detectionPresenter;



        // sourceId is the id given to each ClickListener in the constructor. There is no case 5,
        // because id 5 goes to onItemClick, and ids 2 and 4 both call onScanClick. With a null
        // presenter every click does nothing.
        switch(sourceId) {
            // Id 1 comes from mboundView1.
            case 1: {
                detectionPresenterJavaLangObjectNull = (detectionPresenter) != (null);
                if (detectionPresenterJavaLangObjectNull) {


                    detectionPresenter.onBackClick();
                }
                break;
            }
            // Id 2 comes from rowFive.
            case 2: {
                detectionPresenterJavaLangObjectNull = (detectionPresenter) != (null);
                if (detectionPresenterJavaLangObjectNull) {


                    detectionPresenter.onScanClick();
                }
                break;
            }
            // Id 3 comes from labelFive.
            case 3: {
                detectionPresenterJavaLangObjectNull = (detectionPresenter) != (null);
                if (detectionPresenterJavaLangObjectNull) {


                    detectionPresenter.onResetClick();
                }
                break;
            }
            // Id 4 comes from labelSix and shares onScanClick with id 2.
            case 4: {
                detectionPresenterJavaLangObjectNull = (detectionPresenter) != (null);
                if (detectionPresenterJavaLangObjectNull) {


                    detectionPresenter.onScanClick();
                }
                break;
            }
            // Id 6 comes from imageThree.
            case 6: {
                // detectionPresenter != null
                detectionPresenterJavaLangObjectNull = (detectionPresenter) != (null);
                // detectionPresenter.onQueryClick()
                if (detectionPresenterJavaLangObjectNull) {


                    detectionPresenter.onQueryClick();
                }
                break;
            }
            // Id 7 comes from labelFour.
            case 7: {
                // detectionPresenter != null
                detectionPresenterJavaLangObjectNull = (detectionPresenter) != (null);
                // detectionPresenter.showDriveTypePicker()
                if (detectionPresenterJavaLangObjectNull) {


                    detectionPresenter.showDriveTypePicker();
                }
                break;
            }
            // Id 8 comes from labelSeven.
            case 8: {
                detectionPresenterJavaLangObjectNull = (detectionPresenter) != (null);
                if (detectionPresenterJavaLangObjectNull) {


                    detectionPresenter.onSubmitClick();
                }
                break;
            }
        }
    }
    /**
     * Called by the BindClickListener built with id 5 and attached to textPrimary. tag is never
     * read, so any value leads to onCarSelectClick.
     */
    @Override
    public final void onItemClick(int tag) {
        // localize variables for thread safety
        // detectionPresenter != null
        boolean detectionPresenterJavaLangObjectNull = false;
        // detectionPresenter
        com.norleria.tuantuancar.ui.fragment.query.DetectionFragment.ClickHandler detectionPresenter = FragmentDetectionBindingImpl.this.detectionPresenter;

        // The presenter is read when the click happens; if none is set the click is ignored.
        detectionPresenterJavaLangObjectNull = (detectionPresenter) != (null);
        if (detectionPresenterJavaLangObjectNull) {


            detectionPresenter.onCarSelectClick();
        }
    }
}
