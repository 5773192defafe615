/*
 * Declares the typed view holder for the vin pay layout. The constructor receives each view that
 * the binding library located and stores it in a public final field. The static inflate and bind
 * overloads produce an instance for R.layout.fragment_vin_pay. Two bindable variables, a
 * PaymentOptionHandler and a WeibaoViewModel, live in protected fields, and the getters read those
 * fields directly. Writing the handler is left to the abstract setClick, so the concrete binding
 * can mark itself dirty and schedule a rebind. The overloads without a component pass the default
 * binding component on to the deprecated overloads, which do the actual inflating or binding.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.norleria.tuantuancar.ui.fragment.vin.VinPayFragment;
import com.norleria.tuantuancar.viewmodel.WeibaoViewModel;

public abstract class FragmentVinPayBinding extends ViewDataBinding {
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
  public final LinearLayout couponLayout;

  @NonNull
  public final RelativeLayout yuePayLayout;

  @NonNull
  public final RelativeLayout wechatPayLayout;

  @NonNull
  public final RelativeLayout aliPayLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView carTitle;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView walletPointsTip;

  @NonNull
  public final TextView yuePayTip;

  @NonNull
  public final TextView alipayPointsTip;

  /**
   * The concrete binding's click callbacks read this when a click happens. While it is null, taps
   * on the payment rows and the pay button do nothing.
   */
  @Bindable
  protected VinPayFragment.PaymentOptionHandler mClick;

  @Bindable
  protected WeibaoViewModel mViewModel;

  /**
   * Parameter order must match the casts the concrete binding makes from its bindings array.
   * Several parameters share a type (ImageView, RelativeLayout, TextView), so a swapped argument
   * still compiles but wires the wrong view.
   */
  protected FragmentVinPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconWechatPay, ImageView iconYuePay, ImageView iconAliPay,
      CheckableImageView aliCheckBox, ImageView carImage, CheckableImageView wechatCheckBox,
      CheckableImageView yueCheckBox, LinearLayout couponLayout, RelativeLayout yuePayLayout,
      RelativeLayout wechatPayLayout, RelativeLayout aliPayLayout, RecyclerView rv,
      TextView carTitle, TextView payButton, TextView subTitle, TextView walletPointsTip,
      TextView yuePayTip, TextView alipayPointsTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconWechatPay = iconWechatPay;
    this.iconYuePay = iconYuePay;
    this.iconAliPay = iconAliPay;
    this.aliCheckBox = aliCheckBox;
    this.carImage = carImage;
    this.wechatCheckBox = wechatCheckBox;
    this.yueCheckBox = yueCheckBox;
    this.couponLayout = couponLayout;
    this.yuePayLayout = yuePayLayout;
    this.wechatPayLayout = wechatPayLayout;
    this.aliPayLayout = aliPayLayout;
    this.rv = rv;
    this.carTitle = carTitle;
    this.payButton = payButton;
    this.subTitle = subTitle;
    this.walletPointsTip = walletPointsTip;
    this.yuePayTip = yuePayTip;
    this.alipayPointsTip = alipayPointsTip;
  }

  /**
   * Implementations must store the handler and request a rebind. getClick below only returns the
   * stored field.
   */
  public abstract void setClick(@Nullable VinPayFragment.PaymentOptionHandler click);

  @Nullable
  public VinPayFragment.PaymentOptionHandler getClick() {
    return mClick;
  }

  @Nullable
  public WeibaoViewModel getViewModel() {
    return mViewModel;
  }


  @NonNull
  public static FragmentVinPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, so the result equals calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVinPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentVinPayBinding>inflateInternal(inflater, R.layout.fragment_vin_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVinPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and the caller must attach it.
    return ViewDataBinding.<FragmentVinPayBinding>inflateInternal(inflater, R.layout.fragment_vin_pay, null, false, component);
  }

  public static FragmentVinPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVinPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library to bind the view as fragment_vin_pay, and the general
    // ViewDataBinding it returns is cast to this type.
    return (FragmentVinPayBinding)bind(component, view, R.layout.fragment_vin_pay);
  }
}
