/*
 * Declares the typed handle for the fragment_login layout. It holds six public view references,
 * which a subclass constructor fills in, and two bindable variables, viewModel and proxyClick.
 * Their setters are abstract so the subclass can mark them dirty and schedule a rebind. Every
 * static inflate and bind overload resolves to R.layout.fragment_login. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which do
 * the work.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.CheckableImageView;
import com.norleria.tuantuancar.ui.fragment.login.LoginFragment;
import com.norleria.tuantuancar.viewmodel.LoginRegisterViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckableImageView agreementCheckbox;

  @NonNull
  public final LinearLayout licenseLayout;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final TextView sendsmsTv;

  @NonNull
  public final TextView loginTipsView;

  @NonNull
  public final AppCompatEditText verifyEditText;

  @Bindable
  protected LoginRegisterViewModel viewModel;

  @Bindable
  protected LoginFragment.ProxyClick proxyClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it goes to
   * ViewDataBinding before the final view fields are assigned. The parameter order decides which
   * mapped view lands in which field.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableImageView agreementCheckbox, LinearLayout licenseLayout,
      AppCompatEditText phoneEt, TextView sendsmsTv, TextView loginTipsView,
      AppCompatEditText verifyEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckbox = agreementCheckbox;
    this.licenseLayout = licenseLayout;
    this.phoneEt = phoneEt;
    this.sendsmsTv = sendsmsTv;
    this.loginTipsView = loginTipsView;
    this.verifyEditText = verifyEditText;
  }

  /**
   * Abstract so the subclass can record the change in its dirty flags and request a rebind;
   * getViewModel only returns the stored field.
   */
  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setProxyClick(@Nullable LoginFragment.ProxyClick proxyClick);

  @Nullable
  public LoginFragment.ProxyClick getProxyClick() {
    return proxyClick;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login, adding it to root only when attachToRoot is true,
    // and returns the binding created for that layout id.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's root view has no parent
    // until the caller attaches it.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_login instead of inflating a new one; the cast
    // assumes the view came from that layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
