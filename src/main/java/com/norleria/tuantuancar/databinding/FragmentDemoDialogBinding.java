/*
 * Binds the fragment_demo_dialog layout, exposing its LinearLayout as rootContainer and a bindable
 * QueryInputViewModel read through a getter. All inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentDemoDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootContainer;

  @Bindable
  protected QueryInputViewModel queryInputViewModel;

  /**
   * The subclass supplies the LinearLayout it mapped, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentDemoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
  }


  @Nullable
  public QueryInputViewModel getQueryInputViewModel() {
    return queryInputViewModel;
  }

  @NonNull
  public static FragmentDemoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDemoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDemoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDemoDialogBinding>inflateInternal(inflater, R.layout.fragment_demo_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDemoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentDemoDialogBinding>inflateInternal(inflater, R.layout.fragment_demo_dialog, root, attachToRoot, component);
  }

  public static FragmentDemoDialogBinding bind(@NonNull View view) {
    // Builds the binding over an existing view of this layout rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDemoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDemoDialogBinding)bind(component, view, R.layout.fragment_demo_dialog);
  }
}
