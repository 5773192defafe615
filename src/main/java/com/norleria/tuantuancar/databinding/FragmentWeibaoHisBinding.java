/*
 * Declares the binding type for the fragment_weibao_his layout, which has no named views or
 * variables, and offers the standard ways to get one: inflate a new layout, or wrap an existing
 * view with bind. Every overload funnels into inflateInternal or bind with this layout id, using
 * the default DataBindingComponent when none is given.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

/**
 * Binding for R.layout.fragment_weibao_his. Not used by any screen; kept for the mapper.
 */
public abstract class FragmentWeibaoHisBinding extends ViewDataBinding {
  protected FragmentWeibaoHisBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWeibaoHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeibaoHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeibaoHisBinding>inflateInternal(inflater, R.layout.fragment_weibao_his, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeibaoHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeibaoHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is never attached, so the caller must add it to a view
    // tree.
    return ViewDataBinding.<FragmentWeibaoHisBinding>inflateInternal(inflater, R.layout.fragment_weibao_his, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentWeibaoHisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeibaoHisBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeibaoHisBinding)bind(component, view, R.layout.fragment_weibao_his);
  }
}
