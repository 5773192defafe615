/*
 * Abstract data-binding type for activity_error. It exposes customTitle and errorRestart as final
 * fields that the constructor sets once. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_error, which creates the concrete
 * binding for the layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.jetpackmvvm.widget.BaseTitleView;
import com.norleria.tuantuancar.R;

/**
 * Binding for R.layout.activity_error. Crash screen: a title bar and a restart button.
 */
public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView customTitle;

  @NonNull
  public final TextView errorRestart;

  /**
   * Subclasses pass in the views already found in the inflated layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView customTitle,
      TextView errorRestart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitle = customTitle;
    this.errorRestart = errorRestart;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so this path matches the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The given root is used for layout params, and the view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, null, false, component);
  }

  public static ActivityErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.activity_error mapping to a subclass of this type.
    return (ActivityErrorBinding)bind(component, view, R.layout.activity_error);
  }
}
