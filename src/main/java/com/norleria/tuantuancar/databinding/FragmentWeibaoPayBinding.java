/*
 * Declares the view fields, bindable variables and factory methods for the fragment_weibao_pay
 * layout, and leaves the variable setters to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while bind wraps a view that is already
 * inflated. The getters return whatever the subclass setters last stored.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.CheckableImageView;
import com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoPayFragment;
import com.norleria.tuantuancar.viewmodel.WeibaoViewModel;

public abstract class FragmentWeibaoPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconWechatPay;

  @NonNull
  public final ImageView iconYuePay;

  @NonNull
  public final ImageView iconAliPay;

  @NonNull
  public final CheckableImageView aliCheckBox;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final CheckableImageView wechatCheckBox;

  @NonNull
  public final CheckableImageView yueCheckBox;

  @NonNull
  public final RelativeLayout yueRow;

  @NonNull
  public final RelativeLayout wechatRow;

  @NonNull
  public final RelativeLayout aliRow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView carTitleText;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView weixinPointsTip;

  @NonNull
  public final TextView yueTip;

  @NonNull
  public final TextView aliPointsTip;

  @Bindable
  protected WeibaoPayFragment.PayTypeSelector mFragmentCallback;

  /**
   * Null until a subclass setter stores a view model; getViewModel returns it as stored.
   */
  @Bindable
  protected WeibaoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass registers. The
   * view arguments arrive in the order the subclass casts them from its bindings array.
   */
  protected FragmentWeibaoPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconWechatPay, ImageView iconYuePay, ImageView iconAliPay,
      CheckableImageView aliCheckBox, ImageView carImage, CheckableImageView wechatCheckBox,
      CheckableImageView yueCheckBox, RelativeLayout yueRow, RelativeLayout wechatRow,
      RelativeLayout aliRow, RecyclerView rv, TextView carTitleText,
      TextView payButton, TextView subTitleText, TextView weixinPointsTip, TextView yueTip,
      TextView aliPointsTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconWechatPay = iconWechatPay;
    this.iconYuePay = iconYuePay;
    this.iconAliPay = iconAliPay;
    this.aliCheckBox = aliCheckBox;
    this.carImage = carImage;
    this.wechatCheckBox = wechatCheckBox;
    this.yueCheckBox = yueCheckBox;
    this.yueRow = yueRow;
    this.wechatRow = wechatRow;
    this.aliRow = aliRow;
    this.rv = rv;
    this.carTitleText = carTitleText;
    this.payButton = payButton;
    this.subTitleText = subTitleText;
    this.weixinPointsTip = weixinPointsTip;
    this.yueTip = yueTip;
    this.aliPointsTip = aliPointsTip;
  }

  public abstract void setFragmentCallback(
      @Nullable WeibaoPayFragment.PayTypeSelector FragmentCallback);

  @Nullable
  public WeibaoPayFragment.PayTypeSelector getFragmentCallback() {
    return mFragmentCallback;
  }

  @NonNull
  public static FragmentWeibaoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeibaoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weibao_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeibaoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeibaoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is added to no view group
    // and gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weibao_pay, null, false, component);
  }

  public static FragmentWeibaoPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeibaoPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_weibao_pay; the cast assumes
    // the view came from that layout.
    return (FragmentWeibaoPayBinding)bind(component, view, R.layout.fragment_weibao_pay);
  }

  public abstract void setViewModel(@Nullable WeibaoViewModel ViewModel);

  @Nullable
  public WeibaoViewModel getViewModel() {
    return mViewModel;
  }
}
