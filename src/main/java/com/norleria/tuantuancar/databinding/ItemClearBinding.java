/*
 * Abstract data-binding class for the item_clear layout. Its inflate and bind methods return an
 * instance of the concrete subclass that the data binding library maps to that layout. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, so
 * every inflate or bind call ends in one of those three.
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

public abstract class ItemClearBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; ItemClearBindingImpl
   * passes 0.
   */
  protected ItemClearBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_clear and attaches to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemClearBinding>inflateInternal(inflater, R.layout.item_clear, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClearBinding>inflateInternal(inflater, R.layout.item_clear, null, false, component);
  }

  @Deprecated
  public static ItemClearBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind(component, view, layoutId); the cast holds when the
    // view was inflated from item_clear.
    return (ItemClearBinding)bind(component, view, R.layout.item_clear);
  }
}
