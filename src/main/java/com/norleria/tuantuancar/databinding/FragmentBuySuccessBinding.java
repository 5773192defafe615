/*
 * Declares the three TextView handles and the bindable listener and view model for
 * fragment_buy_success, plus the inflate and bind entry points. The concrete subclass built by
 * ViewDataBinding fills the fields and implements setListener. Through that listener, a
 * BuySuccessFragment.ClickHandler receives the layout's clicks.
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

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.me.BuySuccessFragment;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentBuySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Kept for the layout; this class exposes it only through getViewModel.
   */
  @Bindable
  protected QueryInputViewModel viewModel;

  /**
   * The subclass reads this at click time, so clicks do nothing while it is null.
   */
  @Bindable
  protected BuySuccessFragment.ClickHandler listener;

  /**
   * The subclass passes the three TextViews in this order, and each is stored in the field of the
   * same name.
   */
  protected FragmentBuySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setListener(@Nullable BuySuccessFragment.ClickHandler listener);

  @Nullable
  public BuySuccessFragment.ClickHandler getListener() {
    return listener;
  }

  @Nullable
  public QueryInputViewModel getViewModel() {
    return viewModel;
  }


  @NonNull
  public static FragmentBuySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_buy_success and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentBuySuccessBinding>inflateInternal(inflater, R.layout.fragment_buy_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuySuccessBinding>inflateInternal(inflater, R.layout.fragment_buy_success, null, false, component);
  }

  /**
   * Uses the default binding component; the view must come from fragment_buy_success.
   */
  public static FragmentBuySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to pick the matching subclass, so the cast holds only for
    // views from that layout.
    return (FragmentBuySuccessBinding)bind(component, view, R.layout.fragment_buy_success);
  }
}
