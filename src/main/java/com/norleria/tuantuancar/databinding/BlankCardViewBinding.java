/*
 * Typed handle on R.layout.blank_card_view, a layout with no named views and no variables, so the
 * binding carries nothing beyond its root. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id. bind wraps an already inflated view as this
 * type.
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
 * Binding for R.layout.blank_card_view. Not used by any screen; kept for the mapper.
 */
public abstract class BlankCardViewBinding extends ViewDataBinding {
  /**
   * Passes its arguments straight to ViewDataBinding; there are no view fields to fill.
   */
  protected BlankCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BlankCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlankCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlankCardViewBinding>inflateInternal(inflater, R.layout.blank_card_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching; the caller adds the root to a container.
   */
  @NonNull
  public static BlankCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlankCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BlankCardViewBinding>inflateInternal(inflater, R.layout.blank_card_view, null, false, component);
  }

  public static BlankCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, looked up by this layout id, to this type.
   */
  @Deprecated
  public static BlankCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlankCardViewBinding)bind(component, view, R.layout.blank_card_view);
  }
}
