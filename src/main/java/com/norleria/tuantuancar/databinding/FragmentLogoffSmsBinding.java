/*
 * Declares the typed handle for the fragment_logoff_sms layout. It holds five view references,
 * among them two AppCompatEditText inputs, which a subclass constructor sets. It also holds
 * bindable MeViewModel and LogoffSmsFragment.ClickProxy variables whose setters are abstract. All
 * static factories resolve to R.layout.fragment_logoff_sms. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that do the work.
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
import com.norleria.tuantuancar.ui.fragment.me.LogoffSmsFragment;
import com.norleria.tuantuancar.viewmodel.MeViewModel;

public abstract class FragmentLogoffSmsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText codeEditText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView sendsmsTv;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @Bindable
  protected MeViewModel viewModel;

  @Bindable
  protected LogoffSmsFragment.ClickProxy proxyClick;

  /**
   * The parameter order fixes which view lands in which field, so a subclass must pass the views
   * in this sequence; _localFieldCount goes to ViewDataBinding first.
   */
  protected FragmentLogoffSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText codeEditText, LinearLayout rootLayout, TextView sendsmsTv,
      TextView submitView, AppCompatEditText phoneEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditText = codeEditText;
    this.rootLayout = rootLayout;
    this.sendsmsTv = sendsmsTv;
    this.submitView = submitView;
    this.phoneEditText = phoneEditText;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind; the getter returns the
   * stored field, which is null until a view model is set.
   */
  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Same pattern for the click proxy: the subclass implements the setter, and getProxyClick
   * returns null until one is set.
   */
  public abstract void setProxyClick(@Nullable LogoffSmsFragment.ClickProxy proxyClick);

  @Nullable
  public LogoffSmsFragment.ClickProxy getProxyClick() {
    return proxyClick;
  }

  @NonNull
  public static FragmentLogoffSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLogoffSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoffSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; the two-argument form below passes a null
    // root and false.
    return ViewDataBinding.<FragmentLogoffSmsBinding>inflateInternal(inflater, R.layout.fragment_logoff_sms, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLogoffSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoffSmsBinding>inflateInternal(inflater, R.layout.fragment_logoff_sms, null, false, component);
  }

  public static FragmentLogoffSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoffSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_logoff_sms; the returned binding is cast to this type.
    return (FragmentLogoffSmsBinding)bind(component, view, R.layout.fragment_logoff_sms);
  }
}
