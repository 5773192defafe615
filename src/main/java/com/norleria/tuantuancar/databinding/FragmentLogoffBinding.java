/*
 * Declares the typed handle for the fragment_logoff layout, holding the root LinearLayout and one
 * bindable click handler whose setter a subclass implements. The static inflate and bind overloads
 * all resolve to R.layout.fragment_logoff. They fill in DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.me.LogoffFragment;

public abstract class FragmentLogoffBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected LogoffFragment.ClickHandler proxyClick;

  /**
   * _localFieldCount goes to ViewDataBinding first; the root view reference is assigned after the
   * base constructor returns.
   */
  protected FragmentLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract so the subclass can flag the new handler and request a rebind; the getter just
   * returns the stored field.
   */
  public abstract void setProxyClick(@Nullable LogoffFragment.ClickHandler proxyClick);

  @Nullable
  public LogoffFragment.ClickHandler getProxyClick() {
    return proxyClick;
  }

  @NonNull
  public static FragmentLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoffBinding>inflateInternal(inflater, R.layout.fragment_logoff, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container itself.
    return ViewDataBinding.<FragmentLogoffBinding>inflateInternal(inflater, R.layout.fragment_logoff, null, false, component);
  }

  public static FragmentLogoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoffBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_logoff; the cast assumes that layout.
    return (FragmentLogoffBinding)bind(component, view, R.layout.fragment_logoff);
  }
}
