/*
 * Base binding type for the recharge layout. It exposes the layout's edit field, pay-option rows,
 * icons, checkable images and texts as public views, plus a bindable listener of type
 * RechargeFragment.RechargePayActions. The listener field lives here, but it is assigned only
 * through the abstract setListener, which the implementation pairs with dirty-flag marking and
 * property notification. Static factories inflate or bind R.layout.fragment_recharge through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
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

import com.norleria.keyboardlib.view.CmbEditText;
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.CheckableImageView;
import com.norleria.tuantuancar.ui.fragment.me.RechargeFragment;

public abstract class FragmentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CmbEditText withdrawalEdit;

  @NonNull
  public final ImageView wechatPayIcon;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final CheckableImageView alipayCheckBox;

  @NonNull
  public final CheckableImageView wechatCheckBox;

  @NonNull
  public final RelativeLayout payOption1;

  @NonNull
  public final RelativeLayout payOption2;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView wechatTipText;

  @NonNull
  public final TextView alipayTipText;

  /**
   * Marked bindable so changes can be reported through notifyPropertyChanged; getListener reads
   * it, and so does the implementation's click dispatch.
   */
  @Bindable
  protected RechargeFragment.RechargePayActions listener;

  /**
   * Arguments arrive in the order in which the implementation's constructor casts its mapped
   * slots, so reordering these parameters must be matched there.
   */
  protected FragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmbEditText withdrawalEdit, ImageView wechatPayIcon, ImageView alipayIcon,
      CheckableImageView alipayCheckBox, CheckableImageView wechatCheckBox,
      RelativeLayout payOption1, RelativeLayout payOption2, LinearLayout rootLayout,
      TextView amountText, TextView payText, TextView wechatTipText, TextView alipayTipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawalEdit = withdrawalEdit;
    this.wechatPayIcon = wechatPayIcon;
    this.alipayIcon = alipayIcon;
    this.alipayCheckBox = alipayCheckBox;
    this.wechatCheckBox = wechatCheckBox;
    this.payOption1 = payOption1;
    this.payOption2 = payOption2;
    this.rootLayout = rootLayout;
    this.amountText = amountText;
    this.payText = payText;
    this.wechatTipText = wechatTipText;
    this.alipayTipText = alipayTipText;
  }

  /**
   * Abstract, so the implementation can combine the assignment with its own dirty-flag and rebind
   * handling.
   */
  public abstract void setListener(@Nullable RechargeFragment.RechargePayActions listener);

  @Nullable
  public RechargeFragment.RechargePayActions getListener() {
    // Returns null until setListener has been called with a value.
    return listener;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that takes an explicit component; the non-deprecated overloads delegate here
    // with the default component.
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, null, false, component);
  }

  public static FragmentRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_recharge.
    return (FragmentRechargeBinding)bind(component, view, R.layout.fragment_recharge);
  }
}
