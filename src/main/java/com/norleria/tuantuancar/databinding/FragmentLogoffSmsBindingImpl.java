/*
 * Binds the SMS step of the log-off form to a MeViewModel. The code and phone edit texts follow
 * two LiveData fields of the view model in both directions, and two clickable views forward to a
 * click proxy. Setters and LiveData observers only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and rebinds only the views
 * whose masks match. Text edits flow back through the two inverse listeners into the same
 * LiveData, whose change then marks the matching bit again.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.data.bindadapter.CustomBindAdapter;
import com.norleria.tuantuancar.ui.fragment.me.LogoffSmsFragment;
import com.norleria.tuantuancar.viewmodel.MeViewModel;

import app.binding.BindClickListener;
import app.binding.ClickListener;

/**
 * Acts as its own callback for both click listeners, so clicks arrive at onViewClick or
 * onItemClick and are passed on to proxyClick from there.
 */
public class FragmentLogoffSmsBindingImpl extends FragmentLogoffSmsBinding implements ClickListener.ClickCallback, BindClickListener.CustomClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_login_tips is looked up by id, into slot 5; the other five views are found
        // through their binding tags in slots 0 to 4.
        sViewsWithIds.put(R.id.tv_login_tips, 5);
    }
    // views
    @NonNull
    private final TextView submitText;
    // listeners
    @Nullable
    private final View.OnClickListener sendSmsClickListener;
    @Nullable
    private final CustomBindAdapter.CustomBindClickListener submitClickListener;
    // Two-way binding: writes the edited code back into the view model
    private InverseBindingListener codeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String. The write is dropped when viewModel or its
            // getSmsCode() LiveData is null, so edits made before setViewModel are not stored.
            String s = TextViewBindingAdapter.getTextString(codeEditText);
            // viewModel
            MeViewModel viewModel = FragmentLogoffSmsBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            MutableLiveData<String> viewModelCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCode = viewModel.getSmsCode();

                if (viewModelCode != null) {
                    // LiveData.setValue must run on the main thread, which holds here because text
                    // watchers fire on the UI thread.
                    viewModelCode.setValue(s);
                }
            }
        }
    };
    // Two-way binding: writes the edited phone number back into the view model
    private InverseBindingListener phoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the code listener, but into getMobile(); a null view model or LiveData
            // drops the edit.
            String s = TextViewBindingAdapter.getTextString(phoneEditText);
            // viewModel
            MeViewModel viewModel = FragmentLogoffSmsBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile
            MutableLiveData<String> viewModelPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhone = viewModel.getMobile();

                if (viewModelPhone != null) {
                    viewModelPhone.setValue(s);
                }
            }
        }
    };

    /**
     * Starts as -1, with all bits set, so hasPendingBindings is true even before invalidateAll
     * narrows it to 0x10.
     */
    private long mDirtyFlags = -1;

    public FragmentLogoffSmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 hold tagged views and 5 holds tv_login_tips.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLogoffSmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for viewModel.code and slot 1 for viewModel.mobile,
        // matching the onFieldChange cases.
        super(bindingComponent, root, 2
            , (AppCompatEditText) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (AppCompatEditText) bindings[2]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.codeEditText.setTag(null);
        this.rootLayout.setTag(null);
        this.sendsmsTv.setTag(null);
        this.submitText = (TextView) bindings[4];
        this.submitText.setTag(null);
        this.phoneEditText.setTag(null);
        setRootTag(root);
        // listeners
        sendSmsClickListener = new ClickListener(this, 1);
        submitClickListener = new BindClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-binding bit. Every mask in executeBindings contains it, so a
                // full bind re-reads both LiveData fields and reattaches all listeners and
                // watchers.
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

    // variable ids: 2 = proxyClick, 3 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 2 or 3, so the caller knows this layout does not
        // declare that variable.
        if (2 == variableId) {
            setProxyClick((LogoffSmsFragment.ClickProxy) variable);
        }
        else if (3 == variableId) {
            setViewModel((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable LogoffSmsFragment.ClickProxy ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // The proxy bit 0x4 is in no mask in executeBindings, because click handlers read
            // proxyClick at click time rather than at bind time.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id as setVariable, so observers of this binding can tell which variable
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both text masks (0x19 and 0x1a), so a new view model re-registers both
            // LiveData observers and reloads both texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change matters and a rebind follows; any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property changed
    private boolean onChangeViewModelCode(MutableLiveData<String> ViewModelCode, int fieldId) {
        // LiveData changes arrive with fieldId 0, so every code update takes this path and sets
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        // Same rule as onChangeViewModelCode, for slot 1 and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentVal
        String viewModelCodeGetValue = null;
        // viewModel
        MeViewModel viewModel = FragmentLogoffSmsBindingImpl.this.viewModel;
        // viewModel.code
        MutableLiveData<String> viewModelCode = null;
        // field currentVal
        String viewModelPhoneGetValue = null;
        // viewModel.mobile
        MutableLiveData<String> viewModelPhone = null;

        // 0x1b is the union of 0x19 and 0x1a, which is every bit except the proxy bit 0x4.
        // Example: only the mobile LiveData changed, so the flags are 0x2. Then 0x2 & 0x19 = 0
        // skips the code branch, while 0x2 & 0x1a = 0x2 re-reads and sets the phone value.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getSmsCode();
                    }
                    // Called even when viewModelCode is null, so an observer on a previous
                    // LiveData is removed; slot 0 matches case 0 in onFieldChange.
                    updateLiveDataRegistration(0, viewModelCode);

                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelPhone = viewModel.getMobile();
                    }
                    updateLiveDataRegistration(1, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.mobile.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
        }
        // Listeners and text watchers are attached only on a full bind. They read viewModel and
        // proxyClick when invoked, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            CustomBindAdapter.setOnClick(this.submitText, submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeEditTextandroidTextAttrChanged);
            this.sendsmsTv.setOnClickListener(sendSmsClickListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText skips a view whose text already matches, so the value
            // just written back by the inverse listener does not loop.
            TextViewBindingAdapter.setText(this.codeEditText, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneGetValue);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , View view) {
        // proxyClick
        LogoffSmsFragment.ClickProxy proxyClick = FragmentLogoffSmsBindingImpl.this.proxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;

        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {
            // proxyClick.onSendClick()
            proxyClick.onSendClick();
        }
    }

    @Override
    public final void onItemClick(int sourceId) {
        // proxyClick
        LogoffSmsFragment.ClickProxy proxyClick = FragmentLogoffSmsBindingImpl.this.proxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;

        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {
            // proxyClick.onSubmitClick()
            proxyClick.onSubmitClick();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): proxyClick
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
