/*
 * Declares the handles for the fragment_car_dealer layout: an AppCompatEditText, its LinearLayout
 * root and a TextView, plus a bindable QueryInputViewModel. The inflate and bind overloads obtain
 * a binding from ViewDataBinding for R.layout.fragment_car_dealer. Unlike the buy layouts, there
 * is no listener variable, so no clicks are routed through the binding.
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
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentCarDealerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText dealerEditText;

  @NonNull
  public final LinearLayout dealerLayout;

  @NonNull
  public final TextView modifyTextView;

  /**
   * The only bindable variable; getViewModel returns it, and it is null until the subclass's
   * setViewModel stores one.
   */
  @Bindable
  protected QueryInputViewModel viewModel;

  /**
   * Views must be passed in this order; each is stored in the field of the same name.
   */
  protected FragmentCarDealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText dealerEditText, LinearLayout dealerLayout, TextView modifyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealerEditText = dealerEditText;
    this.dealerLayout = dealerLayout;
    this.modifyTextView = modifyTextView;
  }

  @Nullable
  public QueryInputViewModel getViewModel() {
    return viewModel;
  }


  /**
   * Uses the default binding component and attaches the new tree to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentCarDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarDealerBinding>inflateInternal(inflater, R.layout.fragment_car_dealer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCarDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<FragmentCarDealerBinding>inflateInternal(inflater, R.layout.fragment_car_dealer, null, false, component);
  }

  public static FragmentCarDealerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarDealerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the subclass, so the cast holds only for views
    // inflated from fragment_car_dealer.
    return (FragmentCarDealerBinding)bind(component, view, R.layout.fragment_car_dealer);
  }
}
