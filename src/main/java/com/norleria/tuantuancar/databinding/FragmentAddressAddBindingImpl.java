/*
 * Keeps an address-entry form and a MeViewModel in step in both directions, and routes taps on
 * three views to a ClickHandler. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * under the object's lock and ask for a rebind. executeBindings later takes and clears those bits
 * and redoes only the work whose mask they hit. Typed text flows the other way, through three
 * InverseBindingListener fields that write into the view model's LiveData; that LiveData then sets
 * a dirty bit through onFieldChange. Text watchers and click listeners are attached once, on the
 * full-rebind bit that the constructor sets through invalidateAll.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

/**
 * Binds the address-add layout to MeViewModel and a click handler. Three edit texts are two-way
 * bound to viewModel.getPhone(), getAddress() and getReceiver(); three clickable views share one ClickCallback, told apart
 * by source id.
 */
public class FragmentAddressAddBindingImpl extends FragmentAddressAddBinding implements ClickListener.ClickCallback {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to a slot in the bindings array, so
     * mapBindings still finds and places those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_vin lands in slot 7 and iv_rb in slot 8, the slots the private constructor passes to
        // super as the fourth and second views.
        sViewsWithIds.put(R.id.rl_vin, 7);
        sViewsWithIds.put(R.id.iv_rb, 8);
    }
    // views
    @NonNull
    private final android.widget.EditText phoneEditText;
    @NonNull
    private final android.widget.EditText detailEditText;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private androidx.databinding.InverseBindingListener editTextphoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher attached in executeBindings each time phoneEditText changes,
        // reading the current text as a String before any null check.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone()
            //         is viewModel.getPhone().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            // localize variables for thread safety
            // viewModel
            com.norleria.tuantuancar.viewmodel.MeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelG = null;
            // viewModel.getPhone().setValue((java.lang.String) callbackArg_0)
            boolean viewModelGJavaLangObjectNull = false;


            // Typing before a view model is set, or while getPhone() returns null, is dropped; nothing is
            // written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelG = viewModel.getPhone();

                viewModelGJavaLangObjectNull = (viewModelG) != (null);
                if (viewModelGJavaLangObjectNull) {




                    // setValue makes the LiveData notify this binding, which sets dirty bit 0x1
                    // through onChangeViewModelG; the next executeBindings then sets the same
                    // string back on phoneEditText. setValue is only allowed on the main thread,
                    // which is where text watcher callbacks run.
                    viewModelG.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the phone field, for detailEditText into viewModel.getAddress().
     */
    private androidx.databinding.InverseBindingListener detailetAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires from the watcher attached to detailEditText; a value written here returns as dirty
        // bit 0x2 through onChangeViewModelD.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddress()
            //         is viewModel.getAddress().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(detailEditText);
            // localize variables for thread safety
            // viewModel.getAddress()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelD = null;
            // viewModel.getAddress().setValue((java.lang.String) callbackArg_0)
            boolean viewModelDJavaLangObjectNull = false;
            // viewModel
            com.norleria.tuantuancar.viewmodel.MeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Same two-step guard as the phone listener: a null view model or a null getAddress()
            // result leaves the typed text unsaved.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelD = viewModel.getAddress();

                viewModelDJavaLangObjectNull = (viewModelD) != (null);
                if (viewModelDJavaLangObjectNull) {




                    viewModelD.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes editText's text back into viewModel.getReceiver(); like the others, it does nothing while the
     * view model or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener viewto_doandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached to editText, whose LiveData is observed in slot 2, so a write here returns as
        // dirty bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.getReceiver()
            //         is viewModel.getReceiver().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel.getReceiver()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelI = null;
            // viewModel.getReceiver().setValue((java.lang.String) callbackArg_0)
            boolean viewModelIJavaLangObjectNull = false;
            // viewModel
            com.norleria.tuantuancar.viewmodel.MeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelI = viewModel.getReceiver();

                viewModelIJavaLangObjectNull = (viewModelI) != (null);
                if (viewModelIJavaLangObjectNull) {




                    viewModelI.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 9-slot array, indices 0 to 8, from the
     * views' binding tags plus sViewsWithIds; the private constructor then casts each slot to its
     * view type.
     */
    public FragmentAddressAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddressAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots: 0 is getPhone(), 1 is getAddress() and 2 is getReceiver(). It must
        // match the ids used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is set back to null once its slot has been read; the root instead
        // receives this binding as its tag through setRootTag, which is how the binding is found
        // again from the view.
        this.editText.setTag(null);
        this.layoutFirst.setTag(null);
        this.phoneEditText = (android.widget.EditText) bindings[2];
        this.phoneEditText.setTag(null);
        this.detailEditText = (android.widget.EditText) bindings[4];
        this.detailEditText.setTag(null);
        this.layoutThird.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 2);
        // Comes after every view and listener field is set, because it schedules executeBindings,
        // which uses them all.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so the starting value of all ones is replaced by 0x20 alone; that
     * bit is inside every mask in executeBindings, so the next pass reads all three LiveData, sets
     * all three texts and attaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // requestRebind only schedules executeBindings; the views change on that later pass, not
        // during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x8 from setClickCallback, which
        // executeBindings never acts on, until the next pass clears the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * variableId 2 sets the click handler and 3 the view model, each cast without a type check;
     * any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickCallback((com.norleria.tuantuancar.ui.fragment.me.AddressAddFragment.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.MeViewModel ViewModel) {
        // The field is written before the bit is set, so a pass already waiting reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x32 and 0x34, so a new view model re-reads and
            // re-registers all three LiveData; with null, each registration is cleared and each
            // field is given null text.
            mDirtyFlags |= 0x10L;
        }
        // 3 is the same id that setVariable routes to the view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClickCallback(@Nullable com.norleria.tuantuancar.ui.fragment.me.AddressAddFragment.ClickHandler ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            // Bit 0x8 appears in no mask in executeBindings, so the rebind changes no view;
            // onViewClick reads mClickCallback at tap time, which is enough for a new handler to
            // take effect.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for getPhone(), 1 for
        // getAddress() and 2 for getReceiver(); any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelG((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelI((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelG(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelG, int fieldId) {
        // A LiveData change is reported with fieldId 0; only then is bit 0x1 set and true
        // returned, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelD, int fieldId) {
        // Same as the phone case, setting bit 0x2 for the address field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelI(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelI, int fieldId) {
        // Same again with bit 0x4, which executeBindings tests through mask 0x34 for the receiver
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and clearing them under one lock means a change that arrives while views
        // are being set adds fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Value
        java.lang.String ViewModelGValue = null;
        java.lang.String viewModelDValue = null;
        java.lang.String viewModelIValue = null;
        // variables
        com.norleria.tuantuancar.viewmodel.MeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelG = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelI = null;

        // 0x37 is the union of the three per-field masks below; bit 0x8 is left out, so a
        // click-handler change alone skips this block.
        if ((dirtyFlags & 0x37L) != 0) {

            // Example: a getPhone() update sets only 0x1, which passes 0x31 but fails 0x32 (0x1 &
            // 0x32 = 0) and 0x34, so only the phone LiveData is re-read and only phoneEditText
            // gets new text.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPhone()
                    viewModelG = viewModel.getPhone();
                }
                // Called even when viewModelG is null, so dropping the view model stops observing
                // the old LiveData in slot 0; the slot number must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelG);

                // With no LiveData the value stays null, and that null is what setText receives
                // below.
                if (viewModelG != null) {
                    // read ViewModelG.getValue()
                    ViewModelGValue = viewModelG.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAddress()
                    viewModelD = viewModel.getAddress();
                }
                // Slot 1, matching case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelD);

                if (viewModelD != null) {
                    // read viewModelD.getValue()
                    viewModelDValue = viewModelD.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getReceiver()
                    viewModelI = viewModel.getReceiver();
                }
                // Slot 2, matching case 2 in onFieldChange.
                updateLiveDataRegistration(2, viewModelI);

                if (viewModelI != null) {
                    // read viewModelI.getValue()
                    viewModelIValue = viewModelI.getValue();
                }
            }
        }
        // Uses the same mask as the read above, and any bit it matches also passes 0x37, so
        // viewModelIValue here is always the value just read.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelIValue);
        }
        // Only a full rebind attaches watchers and click listeners; none of them depends on a
        // variable, so later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, viewto_doandroidTextAttrChanged);
            // mCallback2 carries source id 3, so a tap on layoutFirst reaches showAreaPicker.
            this.layoutFirst.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextphoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, detailetAddressandroidTextAttrChanged);
            // tvFirst gets source id 1 (toggleDefault) and tvSecond below gets 2 (submit).
            this.tvFirst.setOnClickListener(mCallback3);
            this.tvSecond.setOnClickListener(mCallback4);
        }
        // Same mask as the phone read, so ViewModelGValue is fresh whenever this branch runs.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, ViewModelGValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailEditText, viewModelDValue);
        }
    }
    // click callback
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickCallback != null
        boolean clickCallbackJavaLangObjectNull = false;
        // clickCallback
        com.norleria.tuantuancar.ui.fragment.me.AddressAddFragment.ClickHandler clickCallback = mClickCallback;



        // sourceId comes from the ClickListener built in the constructor; an id other than 1, 2 or
        // 3 does nothing, and a null handler turns each tap into a no-op.
        switch(sourceId) {
            case 1: {

                clickCallbackJavaLangObjectNull = (clickCallback) != (null);
                if (clickCallbackJavaLangObjectNull) {
                    // clickCallback.toggleDefault()
                    clickCallback.toggleDefault();
                }
                break;
            }
            case 2: {

                clickCallbackJavaLangObjectNull = (clickCallback) != (null);
                if (clickCallbackJavaLangObjectNull) {
                    // clickCallback.submit()
                    clickCallback.submit();
                }
                break;
            }
            case 3: {
                clickCallbackJavaLangObjectNull = (clickCallback) != (null);
                if (clickCallbackJavaLangObjectNull) {
                    // clickCallback.showAreaPicker()
                    clickCallback.showAreaPicker();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getPhone()
        flag 1 (0x2L): viewModel.getAddress()
        flag 2 (0x4L): viewModel.getReceiver()
        flag 3 (0x8L): clickCallback
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
