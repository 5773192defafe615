/*
 * Abstract data-binding type for activity_ble_uart. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_ble_uart, and that call creates
 * the concrete binding for the layout. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The layout exposes no child views, so the class has no
 * fields.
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
 * Binding for R.layout.activity_ble_uart. Not used by any screen; kept for the mapper.
 */
public abstract class ActivityBleUartBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivityBleUartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBleUartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so this path resolves the same way as the overload that takes
    // an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBleUartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The given root is used for layout params, and the view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityBleUartBinding>inflateInternal(inflater, R.layout.activity_ble_uart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBleUartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBleUartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityBleUartBinding>inflateInternal(inflater, R.layout.activity_ble_uart, null, false, component);
  }

  public static ActivityBleUartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBleUartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.activity_ble_uart mapping to a subclass of this type.
    return (ActivityBleUartBinding)bind(component, view, R.layout.activity_ble_uart);
  }
}
