/*
 * Declares the profile screen's binding. It exposes views for the avatar, user name, nickname,
 * phone, balance, coupon and order counts, level, points and version texts. It also exposes the
 * section rows, an included card frame, a content container and a SwipeRefreshLayout, plus two
 * bindable variables, a MeViewModel and a MeFragment.ProxyClick. The variable setters are
 * abstract, so a concrete subclass decides how an assignment turns into view updates, while the
 * getters just return the stored fields. The static inflate and bind methods resolve
 * R.layout.fragment_me with the default component unless one is given.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.me.MeFragment;
import com.norleria.tuantuancar.viewmodel.MeViewModel;

public abstract class FragmentMeBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected MeViewModel mViewModel;
  /**
   * Read through getProxyClick and assigned only through an implementation of the abstract
   * setProxyClick.
   */
  @Bindable
  protected MeFragment.ProxyClick mProxyClick;
  // views
  @NonNull
  public final FrameLayout includeCard;
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final LinearLayout orderLayout;
  @NonNull
  public final LinearLayout couponLayout;
  @NonNull
  public final LinearLayout settingsLayout;
  @NonNull
  public final LinearLayout aboutLayout;
  @NonNull
  public final LinearLayout feedbackLayout;
  @NonNull
  public final LinearLayout helpLayout;
  @NonNull
  public final LinearLayout logoffLayout;
  @NonNull
  public final LinearLayout logoutLayout;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final SwipeRefreshLayout meSwipe;
  @NonNull
  public final TextView nicknameText;
  @NonNull
  public final TextView phoneText;
  @NonNull
  public final TextView versionText;
  @NonNull
  public final TextView balanceText;
  @NonNull
  public final TextView couponCountText;
  @NonNull
  public final TextView orderCountText;
  @NonNull
  public final TextView levelText;
  @NonNull
  public final TextView pointsText;
  @NonNull
  public final TextView usernameText;

  /**
   * Parameters arrive in the same order as the fields. Each is stored once and the final fields
   * are never reassigned, so a new view hierarchy needs a new binding.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout includeCard, ImageView avatarImage, LinearLayout orderLayout, LinearLayout couponLayout, LinearLayout settingsLayout, LinearLayout aboutLayout, LinearLayout feedbackLayout, LinearLayout helpLayout, LinearLayout logoffLayout, LinearLayout logoutLayout, ConstraintLayout contentLayout, SwipeRefreshLayout meSwipe, TextView nicknameText, TextView phoneText, TextView versionText, TextView balanceText, TextView couponCountText, TextView orderCountText, TextView levelText, TextView pointsText, TextView usernameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCard = includeCard;
    this.avatarImage = avatarImage;
    this.orderLayout = orderLayout;
    this.couponLayout = couponLayout;
    this.settingsLayout = settingsLayout;
    this.aboutLayout = aboutLayout;
    this.feedbackLayout = feedbackLayout;
    this.helpLayout = helpLayout;
    this.logoffLayout = logoffLayout;
    this.logoutLayout = logoutLayout;
    this.contentLayout = contentLayout;
    this.meSwipe = meSwipe;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
    this.versionText = versionText;
    this.balanceText = balanceText;
    this.couponCountText = couponCountText;
    this.orderCountText = orderCountText;
    this.levelText = levelText;
    this.pointsText = pointsText;
    this.usernameText = usernameText;
  }
  // variable setters
  public abstract void setViewModel(@Nullable MeViewModel ViewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Same pattern as setViewModel, paired with mProxyClick and getProxyClick.
   */
  public abstract void setProxyClick(@Nullable MeFragment.ProxyClick ProxyClick);

  @Nullable
  public MeFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
    // deprecated versions that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false, so the returned root is detached.
    return ((FragmentMeBinding)inflateInternal(inflater, R.layout.fragment_me, null, false, bindingComponent));
  }
  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((FragmentMeBinding)inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent));
  }
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Uses an existing inflated fragment_me hierarchy rather than inflating a new one.
    return (FragmentMeBinding)bind(bindingComponent, view, R.layout.fragment_me);
  }

}
