/*
 * Declares the view fields, the refresh-event and view-model variables, and the inflate and bind
 * factories for the fragment_weibao_success layout. The refresh-event setter is left to a
 * subclass. Both getters return the stored fields as they stand, which is null until they are set.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoPaySuccessFragment;
import com.norleria.tuantuancar.viewmodel.WeibaoViewModel;

public abstract class FragmentWeibaoSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView backText;

  @Bindable
  protected WeibaoPaySuccessFragment.RefreshEvent mRefreshEvent;

  @Bindable
  protected WeibaoViewModel mViewModel;

  /**
   * The seven views arrive already cast from the subclass's bindings array, in the order of this
   * constructor's parameters.
   */
  protected FragmentWeibaoSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView successIcon, ImageView statusIcon, TextView titleText,
      TextView subtitleText, TextView amountText, TextView orderText, TextView backText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.successIcon = successIcon;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.orderText = orderText;
    this.backText = backText;
  }

  public abstract void setRefreshEvent(
      @Nullable WeibaoPaySuccessFragment.RefreshEvent FragmentCallback);

  @Nullable
  public WeibaoPaySuccessFragment.RefreshEvent getRefreshEvent() {
    return mRefreshEvent;
  }

  @Nullable
  public WeibaoViewModel getViewModel() {
    return mViewModel;
  }


  @NonNull
  public static FragmentWeibaoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeibaoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.fragment_weibao_success. A parent passed with
    // attachToRoot false still supplies layout params to the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weibao_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeibaoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeibaoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weibao_success, null, false, component);
  }

  public static FragmentWeibaoSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeibaoSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_weibao_success.
    return (FragmentWeibaoSuccessBinding)bind(component, view, R.layout.fragment_weibao_success);
  }
}
