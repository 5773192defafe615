/*
 * Holds typed references to the views of the fragment_common_success layout, a bindable
 * QueryInputViewModel slot and static factories. Each inflate overload fills in the default
 * DataBindingComponent where needed and ends in ViewDataBinding.inflateInternal with this layout
 * id. Each bind overload wraps an already inflated view through ViewDataBinding.bind, and the
 * returned object is the concrete subclass that the data binding library picks for the layout.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentCommonSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Written by the implementing class's setter; this class only reads it back through the getter.
   */
  @Bindable
  protected QueryInputViewModel queryInputViewModel;

  /**
   * Receives views the subclass has already found and fixes them in final fields; _localFieldCount
   * sizes the library's tracking of observable fields.
   */
  protected FragmentCommonSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, LinearLayout llEmpty, LinearLayout llRoot, TextView tvEmpty,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.llRoot = llRoot;
    this.tvEmpty = tvEmpty;
    this.tvSubmit = tvSubmit;
  }

  @Nullable
  public QueryInputViewModel getQueryInputViewModel() {
    return queryInputViewModel;
  }


  /**
   * root supplies layout parameters and, only when attachToRoot is true, becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static FragmentCommonSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is left unattached.
   */
  @NonNull
  public static FragmentCommonSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it is passed unchanged to inflateInternal together with this layout's
   * id.
   */
  @Deprecated
  @NonNull
  public static FragmentCommonSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonSuccessBinding>inflateInternal(inflater, R.layout.fragment_common_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommonSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonSuccessBinding>inflateInternal(inflater, R.layout.fragment_common_success, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static FragmentCommonSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from fragment_common_success.
   */
  @Deprecated
  public static FragmentCommonSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonSuccessBinding)bind(component, view, R.layout.fragment_common_success);
  }
}
