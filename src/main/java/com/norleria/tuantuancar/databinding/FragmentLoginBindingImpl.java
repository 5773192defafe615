/*
 * Keeps the login screen's phone field and click targets in step with a LoginRegisterViewModel and
 * a ProxyClick handler. Setters and observable changes only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and touches only
 * the views whose bits are set. Username is watched through local field slot 0, so its changes
 * arrive through onFieldChange, while typing flows back through the inverse listener. The click
 * listeners are built once, and the callbacks read proxyClick only at click time.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

import app.binding.BindClickListener;
import app.binding.ClickListener;

/**
 * Observes viewModel.Username two ways, writing it into phoneEt and typing back into it, and
 * sends seven click sources to ProxyClick.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements ClickListener.ClickCallback, BindClickListener.CustomClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 9 to 12 in the array
        // that mapBindings fills. These four become loginTipsView, verifyEditText, sendsmsTv and
        // licenseLayout in the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_tips, 9);
        sViewsWithIds.put(R.id.varify_et, 10);
        sViewsWithIds.put(R.id.sendsms_tv, 11);
        sViewsWithIds.put(R.id.llLincese, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView agreementView;
    @NonNull
    private final android.widget.TextView privacyView;
    @NonNull
    private final android.widget.TextView forgotPasswordView;
    @NonNull
    private final android.widget.TextView loginByPasswordView;
    @NonNull
    private final android.widget.TextView registerView;
    @NonNull
    private final android.widget.TextView loginPasswordSwitchView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final com.norleria.tuantuancar.data.bindadapter.CustomBindAdapter.CustomBindClickListener mCallback1;
    @Nullable
    private final com.norleria.tuantuancar.data.bindadapter.CustomBindAdapter.CustomBindClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when phoneEt's text changes: the current text is read as a String and stored into
        // Username, and the resulting field change leads to a rebind that writes the same text
        // back to phoneEt.
        @Override
        public void onChange() {
            // Inverse of viewModel.Username.get()
            //         is viewModel.Username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // viewModel
            com.norleria.tuantuancar.viewmodel.LoginRegisterViewModel viewModel = FragmentLoginBindingImpl.this.viewModel;
            // viewModel.Username
            com.norleria.jetpackmvvm.callback.databind.StringObservableField viewModelUsername = null;

            // With no view model or no Username field attached, the typed text is dropped and the
            // model stays as it was.
            if (viewModel != null) {
                viewModelUsername = viewModel.getUsername();
                if (viewModelUsername != null) {
                    viewModelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags: 0x1 viewModel.Username, 0x2 proxyClick, 0x4 viewModel, 0x8 all bindings
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 13-slot array: slots 0 to 8 come from views
        // tagged in the layout, and slots 9 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, only Username in slot 0; the array
        // positions picked here must match the slot numbers in sViewsWithIds and the layout tags.
        super(bindingComponent, root, 1
            , (com.norleria.tuantuancar.app.wedget.CheckableImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            );
        // The tags mapBindings used for lookup are cleared so each view's tag is free again;
        // setRootTag then tags the root with this binding.
        this.agreementCheckbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.agreementView = (android.widget.TextView) bindings[2];
        this.agreementView.setTag(null);
        this.privacyView = (android.widget.TextView) bindings[3];
        this.privacyView.setTag(null);
        this.forgotPasswordView = (android.widget.TextView) bindings[5];
        this.forgotPasswordView.setTag(null);
        this.loginByPasswordView = (android.widget.TextView) bindings[6];
        this.loginByPasswordView.setTag(null);
        this.registerView = (android.widget.TextView) bindings[7];
        this.registerView.setTag(null);
        this.loginPasswordSwitchView = (android.widget.TextView) bindings[8];
        this.loginPasswordSwitchView.setTag(null);
        this.phoneEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 7);
        mCallback2 = new ClickListener(this, 3);
        mCallback7 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new BindClickListener(this, 1);
        mCallback5 = new BindClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone is enough, because every block in
                // executeBindings tests a mask that includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a Username change, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: proxyClick, 3: viewModel
        if (2 == variableId) {
            setProxyClick((com.norleria.tuantuancar.ui.fragment.login.LoginFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.LoginRegisterViewModel) variable);
        }
        else {
            // Other ids return false so a caller can tell this layout has no such variable; a
            // matching id with a non-null object of the wrong type fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.norleria.tuantuancar.ui.fragment.login.LoginFragment.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings, so swapping the handler updates no
            // view; the callbacks pick up the new handler on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.LoginRegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so the next pass re-reads getUsername() from the new
            // view model, moves the slot-0 registration to it and rewrites phoneEt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, registered in executeBindings; any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername(((com.norleria.jetpackmvvm.callback.databind.StringObservableField) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsername(com.norleria.jetpackmvvm.callback.databind.StringObservableField ViewModelUsername, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind; a change reported with any
            // other fieldId is ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter or field change that
        // lands during this pass sets fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsernameGet = null;
        com.norleria.tuantuancar.viewmodel.LoginRegisterViewModel viewModel = this.viewModel;
        com.norleria.jetpackmvvm.callback.databind.StringObservableField viewModelUsername = null;

        // 0xd covers 0x1 Username, 0x4 viewModel and 0x8 all. A setViewModel leaves 0x4, and 0x4 &
        // 0xd is 4, so this block runs; a lone setProxyClick leaves 0x2, which gives 0 and skips
        // it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.Username
                    viewModelUsername = viewModel.getUsername();
                }
                // Called with the value just read, null included, so slot 0 tracks the current
                // view model's Username and its later changes reach onFieldChange.
                updateRegistration(0, viewModelUsername);


                // A null view model or field leaves viewModelUsernameGet null, and that null is
                // what reaches phoneEt below.
                if (viewModelUsername != null) {
                    // read viewModel.Username.get()
                    viewModelUsernameGet = viewModelUsername.get();
                }
        }
        // The listener objects are final and built once, so they are attached only on a full
        // invalidate; the text watcher hands each edit to the inverse listener above.
        if ((dirtyFlags & 0x8L) != 0) {

            this.agreementCheckbox.setOnClickListener(mCallback2);
            com.norleria.tuantuancar.data.bindadapter.CustomBindAdapter.setOnClick(this.agreementView, mCallback1);
            com.norleria.tuantuancar.data.bindadapter.CustomBindAdapter.setOnClick(this.privacyView, mCallback5);
            this.forgotPasswordView.setOnClickListener(mCallback4);
            this.loginByPasswordView.setOnClickListener(mCallback7);
            this.loginPasswordSwitchView.setOnClickListener(mCallback6);
            this.registerView.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves phoneEt untouched when its text already
            // matches, so a rebind caused by the user's own typing does not reset the text or
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewModelUsernameGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId) {
        // localize variables for thread safety
        com.norleria.tuantuancar.ui.fragment.login.LoginFragment.ProxyClick proxyClick = this.proxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        // proxyClick is read once per click into a local, so a null handler makes the click do
        // nothing; source 1 calls oneKeyLogin and source 2 calls login.
        switch(sourceId) {
            case 1: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.oneKeyLogin();
                }
                break;
            }
            case 2: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.login();
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.norleria.tuantuancar.ui.fragment.login.LoginFragment.ProxyClick proxyClick = this.proxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        // Sources 3, 4 and 6 call toggleAgreement, 5 calls openUserAgreement and 7 calls
        // openPrivacyPolicy; a null handler makes any of them a no-op.
        switch(sourceId) {
            case 3: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.toggleAgreement();
                }
                break;
            }
            case 4: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.toggleAgreement();
                }
                break;
            }
            case 5: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.openUserAgreement();
                }
                break;
            }
            case 6: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.toggleAgreement();
                }
                break;
            }
            case 7: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.openPrivacyPolicy();
                }
                break;
            }
        }
    }
}
