/*
 * Declares typed view handles for the fragment_pay layout, plus bindable slots for a
 * PayFragment.PaymentOptionSelector and a PayViewModel. The views are three row layouts, each
 * paired with an icon, a tip TextView and a CheckableImageView, along with several other text
 * views and a container. The inflate overloads all lead to inflateInternal with
 * R.layout.fragment_pay, and the bind overloads wrap an already inflated view through the base
 * bind with the same layout id. Views are fixed at construction. The two bindable fields are
 * filled through the abstract setters, which FragmentPayBindingImpl in this document implements.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.CheckableImageView;
import com.norleria.tuantuancar.ui.fragment.query.PayFragment;
import com.norleria.tuantuancar.viewmodel.PayViewModel;

public abstract class FragmentPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout payRootLayout;

  @NonNull
  public final ImageView wechatPayIcon;

  @NonNull
  public final ImageView yuePayIcon;

  @NonNull
  public final ImageView alipayIcon;

  /**
   * The binding never sets the checked state of these three views; only the row layouts receive
   * click listeners, in the subclass.
   */
  @NonNull
  public final CheckableImageView alipayCheckbox;

  @NonNull
  public final CheckableImageView wechatCheckbox;

  @NonNull
  public final CheckableImageView yueCheckbox;

  @NonNull
  public final LinearLayout payMethodsLayout;

  @NonNull
  public final RelativeLayout yuePayLayout;

  @NonNull
  public final RelativeLayout wechatPayLayout;

  @NonNull
  public final RelativeLayout alipayLayout;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView cnyText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView payTipText;

  @NonNull
  public final TextView wechatPointsTip;

  @NonNull
  public final TextView yueTip;

  @NonNull
  public final TextView alipayPointsTip;

  /**
   * Receives row clicks. It is named clickProxy but typed PaymentOptionSelector, and it is null
   * until a setter runs.
   */
  @Bindable
  protected PayFragment.PaymentOptionSelector clickProxy;

  @Bindable
  protected PayViewModel viewModel;

  /**
   * The subclass passes views by bindings slot in exactly this parameter order, so any reordering
   * here requires the same change there.
   */
  protected FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout payRootLayout, ImageView wechatPayIcon, ImageView yuePayIcon,
      ImageView alipayIcon, CheckableImageView alipayCheckbox, CheckableImageView wechatCheckbox,
      CheckableImageView yueCheckbox, LinearLayout payMethodsLayout, RelativeLayout yuePayLayout,
      RelativeLayout wechatPayLayout, RelativeLayout alipayLayout, TextView payButton,
      TextView cnyText, TextView priceText, TextView payTipText, TextView wechatPointsTip,
      TextView yueTip, TextView alipayPointsTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payRootLayout = payRootLayout;
    this.wechatPayIcon = wechatPayIcon;
    this.yuePayIcon = yuePayIcon;
    this.alipayIcon = alipayIcon;
    this.alipayCheckbox = alipayCheckbox;
    this.wechatCheckbox = wechatCheckbox;
    this.yueCheckbox = yueCheckbox;
    this.payMethodsLayout = payMethodsLayout;
    this.yuePayLayout = yuePayLayout;
    this.wechatPayLayout = wechatPayLayout;
    this.alipayLayout = alipayLayout;
    this.payButton = payButton;
    this.cnyText = cnyText;
    this.priceText = priceText;
    this.payTipText = payTipText;
    this.wechatPointsTip = wechatPointsTip;
    this.yueTip = yueTip;
    this.alipayPointsTip = alipayPointsTip;
  }

  /**
   * Implementations store the selector here so that row clicks can reach it.
   */
  public abstract void setClickProxy(@Nullable PayFragment.PaymentOptionSelector clickProxy);

  @Nullable
  public PayFragment.PaymentOptionSelector getClickProxy() {
    return clickProxy;
  }

  public abstract void setViewModel(@Nullable PayViewModel viewModel);

  @Nullable
  public PayViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component. If attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root layout params are not resolved against a container.
   */
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here with R.layout.fragment_pay, and the result is the binding class
    // registered for that layout.
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and no attaching.
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_pay instead of inflating again.
   */
  public static FragmentPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_pay, because the lookup is keyed by
    // that layout id.
    return (FragmentPayBinding)bind(component, view, R.layout.fragment_pay);
  }
}
