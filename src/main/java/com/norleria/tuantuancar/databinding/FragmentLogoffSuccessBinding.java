/*
 * Declares the view holder for the log-off success layout: the OK button, the root layout and a
 * bindable QueryInputViewModel reference. The static inflate and bind methods all route to the
 * base class's inflateInternal or bind with R.layout.fragment_logoff_success. When no component is
 * given, they default it to DataBindingUtil.getDefaultComponent().
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentLogoffSuccessBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected QueryInputViewModel mViewModel;
  // views
  @NonNull
  public final TextView okButton;
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view references are
   * fixed here and never reassigned.
   */
  protected FragmentLogoffSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView okButton, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.rootLayout = rootLayout;
  }

  @Nullable
  public QueryInputViewModel getViewModel() {
    return mViewModel;
  }


  @NonNull
  public static FragmentLogoffSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentLogoffSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentLogoffSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ((FragmentLogoffSuccessBinding)inflateInternal(inflater, R.layout.fragment_logoff_success, null, false, bindingComponent));
  }
  @Deprecated
  @NonNull
  public static FragmentLogoffSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((FragmentLogoffSuccessBinding)inflateInternal(inflater, R.layout.fragment_logoff_success, root, attachToRoot, bindingComponent));
  }
  /**
   * Binds to an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentLogoffSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentLogoffSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentLogoffSuccessBinding)bind(bindingComponent, view, R.layout.fragment_logoff_success);
  }

}
