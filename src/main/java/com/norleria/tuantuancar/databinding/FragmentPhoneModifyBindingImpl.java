/*
 * Two-way binds the phone and code edit fields to MeViewModel's newMobile and smsCode LiveData,
 * and routes two clicks to a PhoneModifyHandler. Dirty bits are: 0x1 for smsCode, 0x2 for
 * newMobile, 0x4 for listener, 0x8 for viewModel, and 0x10 for a full pass. Setters and LiveData
 * change callbacks set bits and request a rebind. executeBindings snapshots and clears the bits,
 * re-points the LiveData observers, and writes current values into the edit fields. On a full pass
 * it also installs the text watchers, which push typed text back into the LiveData. The click
 * callbacks ignore their source id and call the handler only when one is set.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

import app.binding.BindClickListener;
import app.binding.ClickListener;

public class FragmentPhoneModifyBindingImpl extends FragmentPhoneModifyBinding implements ClickListener.ClickCallback, BindClickListener.CustomClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 and 6 are located by id only and receive no binding. Slots 0 to 4 are the
        // tagged, bound views.
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_login_tips, 6);
    }
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final com.norleria.tuantuancar.data.bindadapter.CustomBindAdapter.CustomBindClickListener mCallback152;
    /**
     * Reads the phone field's text and stores it in viewModel.newMobile. If the view model or its
     * LiveData is null, the typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newMobile.value
            //         is viewModel.newMobile.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel.newMobile != null
            boolean viewModelNewMobileJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.norleria.tuantuancar.viewmodel.MeViewModel viewModel = FragmentPhoneModifyBindingImpl.this.viewModel;
            // viewModel.newMobile
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewMobile = null;

            // The null guards stop typing before a view model is set from throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewMobile = viewModel.getNewMobile();

                viewModelNewMobileJavaLangObjectNull = (viewModelNewMobile) != (null);
                if (viewModelNewMobileJavaLangObjectNull) {

                    viewModelNewMobile.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the code field, writing into viewModel.smsCode.
     */
    private androidx.databinding.InverseBindingListener codeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.value
            //         is viewModel.smsCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // viewModel
            com.norleria.tuantuancar.viewmodel.MeViewModel viewModel = FragmentPhoneModifyBindingImpl.this.viewModel;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel.smsCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {

                    viewModelSmsCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPhoneModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, four tagged views 1 to 4, and two id-only views 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two LiveData registrations: smsCode as field 0 and
        // newMobile as field 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.phoneEdit.setTag(null);
        this.layout.setTag(null);
        this.sendsmsTv.setTag(null);
        this.codeEdit.setTag(null);
setRootTag(root);
        // The callbacks exist before invalidateAll, so the first pass attaches non-null listeners.
        mCallback153 = new ClickListener(this, 1);
        mCallback152 = new BindClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit is set. All three masks in executeBindings include 0x10,
                // so that bit alone reads both values, wires all listeners and sets both texts.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the listener and id 3 is the view model.
        if (2 == variableId) {
            setListener((com.norleria.tuantuancar.ui.fragment.me.PhoneModifyFragment.PhoneModifyHandler) variable);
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
    public void setListener(@Nullable com.norleria.tuantuancar.ui.fragment.me.PhoneModifyFragment.PhoneModifyHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Marks the listener dirty and notifies observers of property 2. No view is refreshed
            // for this bit alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.MeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets 0x8, which is part of both value masks, so a new view model re-reads and
            // re-registers both LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the indices passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewMobile, int fieldId) {
        // Field id 0 is a value change of the LiveData. It sets 0x2 and returns true so a rebind
        // follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSmsCode, int fieldId) {
        // A value change of smsCode sets 0x1. Other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock, so a change during the pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewMobileValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewMobile = null;
        com.norleria.tuantuancar.viewmodel.MeViewModel viewModel = this.viewModel;
        java.lang.String viewModelSmsCodeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsCode = null;

        // 0x1b covers smsCode, newMobile, viewModel and the full pass. A listener-only change
        // (0x4) skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.smsCode
                viewModelSmsCode = (viewModel != null) ? viewModel.getSmsCode() : null;
                // Moves observation to the current LiveData, dropping the previous one. A null
                // value unregisters field 0.
                updateLiveDataRegistration(0, viewModelSmsCode);

                if (viewModelSmsCode != null) {
                    // read viewModel.smsCode.value
                    viewModelSmsCodeValue = viewModelSmsCode.getValue();
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2. For example, when newMobile changes, the flags are 0x2, so
            // this branch runs while the smsCode branch (0x2 & 0x19 = 0) does not.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.newMobile
                viewModelNewMobile = (viewModel != null) ? viewModel.getNewMobile() : null;
                updateLiveDataRegistration(1, viewModelNewMobile);

                if (viewModelNewMobile != null) {
                    // read viewModel.newMobile.value
                    viewModelNewMobileValue = viewModelNewMobile.getValue();
                }
            }
        }
        // Runs on a full pass only. The watchers and click listeners are attached once and then
        // stay in place.
        if ((dirtyFlags & 0x10L) != 0) {

            com.norleria.tuantuancar.data.bindadapter.CustomBindAdapter.setOnClick(this.mboundView4, mCallback152);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            this.sendsmsTv.setOnClickListener(mCallback153);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The library adapter leaves the text alone when it already matches, so a value just
            // written by the inverse listener does not loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelNewMobileValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes a null value when the view model or its LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelSmsCodeValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId) {
        // listener
        com.norleria.tuantuancar.ui.fragment.me.PhoneModifyFragment.PhoneModifyHandler listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The handler is read at click time. Without a handler the click does nothing, and
        // sourceId is not checked.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onSubmitClick();
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.norleria.tuantuancar.ui.fragment.me.PhoneModifyFragment.PhoneModifyHandler listener = this.listener;

        // As above, both the view and sourceId are ignored, and only the handler's presence
        // decides whether anything happens.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onSendSmsClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.smsCode
        flag 1 (0x2L): viewModel.newMobile
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
