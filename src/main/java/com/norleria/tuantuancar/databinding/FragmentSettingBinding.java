/*
 * Holds typed handles for the account settings layout: clickable rows (layout fields), the value
 * texts shown beside some of them (tv fields), the avatar image and the nickname row, together
 * with the ProxyClick variable that a subclass routes row taps to. Every static inflate and bind
 * overload resolves through ViewDataBinding against R.layout.fragment_setting. The non-deprecated
 * overloads fill in DataBindingUtil's default component. The constructor stores each view once,
 * and every field is final.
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
import com.norleria.tuantuancar.ui.fragment.me.MeSettingFragment;

/**
 * Binding for R.layout.fragment_setting. Account settings rows.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * This is the tappable avatar row; the image shown with it is ivHead.
   */
  @NonNull
  public final TextView layoutAvatar;

  @NonNull
  public final ImageView ivHead;

  /**
   * The nickname row is a LinearLayout, unlike the other rows, which are TextViews.
   */
  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final TextView layoutPhone;

  /**
   * Value text for the phone row. Address, car dealer, auth, push and cache size each pair with
   * their row in the same way.
   */
  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView layoutAddress;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView layoutCarDealer;

  @NonNull
  public final TextView tvCarDealer;

  @NonNull
  public final TextView layoutAuth;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView layoutPush;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView layoutClearCache;

  /**
   * Shows the cache size beside the clear-cache row.
   */
  @NonNull
  public final TextView tvCacheSize;

  /**
   * The version, privacy, logoff and logout rows have no value text of their own.
   */
  @NonNull
  public final TextView layoutVersion;

  @NonNull
  public final TextView layoutPrivacy;

  @NonNull
  public final TextView layoutLogoff;

  @NonNull
  public final TextView layoutLogout;

  /**
   * Null until setProxyClick runs; while it is null, the subclass drops row taps.
   */
  @Bindable
  protected MeSettingFragment.ProxyClick mProxyClick;

  /**
   * The argument order must match the subclass's bindings-array slots 1 to 19: slot 1 is
   * layoutAvatar and slot 19 is layoutLogout.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutAvatar,
      ImageView ivHead,
      LinearLayout layoutNickname,
      TextView layoutPhone,
      TextView tvPhone,
      TextView layoutAddress,
      TextView tvAddr,
      TextView layoutCarDealer,
      TextView tvCarDealer,
      TextView layoutAuth,
      TextView tvAuth,
      TextView layoutPush,
      TextView tvPush,
      TextView layoutClearCache,
      TextView tvCacheSize,
      TextView layoutVersion,
      TextView layoutPrivacy,
      TextView layoutLogoff,
      TextView layoutLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAvatar = layoutAvatar;
    this.ivHead = ivHead;
    this.layoutNickname = layoutNickname;
    this.layoutPhone = layoutPhone;
    this.tvPhone = tvPhone;
    this.layoutAddress = layoutAddress;
    this.tvAddr = tvAddr;
    this.layoutCarDealer = layoutCarDealer;
    this.tvCarDealer = tvCarDealer;
    this.layoutAuth = layoutAuth;
    this.tvAuth = tvAuth;
    this.layoutPush = layoutPush;
    this.tvPush = tvPush;
    this.layoutClearCache = layoutClearCache;
    this.tvCacheSize = tvCacheSize;
    this.layoutVersion = layoutVersion;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutLogoff = layoutLogoff;
    this.layoutLogout = layoutLogout;
  }

  /**
   * The concrete binding implements this: it stores the proxy, marks it dirty, notifies property 2
   * and requests a rebind.
   */
  public abstract void setProxyClick(@Nullable MeSettingFragment.ProxyClick proxyClick);

  @Nullable
  public MeSettingFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must add getRoot() to its container.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing R.layout.fragment_setting lets the library return the binding for that layout, which
   * is then cast here.
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
