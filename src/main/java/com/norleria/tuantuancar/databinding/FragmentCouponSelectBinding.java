/*
 * Binds the fragment_coupon_select layout. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, which builds the concrete subclass
 * and returns it as this type. Callers then read the two view fields directly and read the
 * bindable view model through its getter. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentCouponSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TextView nextStepButton;

  @Bindable
  protected QueryInputViewModel queryInputViewModel;

  /**
   * Views arrive from the subclass in a fixed order, RecyclerView then TextView; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected FragmentCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView couponList, TextView nextStepButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponList = couponList;
    this.nextStepButton = nextStepButton;
  }


  @Nullable
  public QueryInputViewModel getQueryInputViewModel() {
    return queryInputViewModel;
  }

  @NonNull
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponSelectBinding>inflateInternal(inflater, R.layout.fragment_coupon_select, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponSelectBinding>inflateInternal(inflater, R.layout.fragment_coupon_select, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCouponSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCouponSelectBinding)bind(component, view, R.layout.fragment_coupon_select);
  }
}
