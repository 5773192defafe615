/*
 * Declares the typed view fields and the entry points for the fragment_promotion layout: a Banner,
 * five images, two linear layouts, a RecyclerView and six text views. It also holds two bindable
 * variables, a PromotionFragment.ClickProxy and a PromotionViewModel. Both variables are set
 * through abstract setters that a subclass implements and are read back through plain getters. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with R.layout.fragment_promotion,
 * while bind wraps a view that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.promotion.PromotionFragment;
import com.norleria.tuantuancar.viewmodel.PromotionViewModel;

public abstract class FragmentPromotionBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvInvite;

  /**
   * Bindable click target; getClickProxy returns null until one has been stored.
   */
  @Bindable
  protected PromotionFragment.ClickProxy mClickProxy;

  /**
   * Bindable view model; getViewModel returns null until one has been stored.
   */
  @Bindable
  protected PromotionViewModel mViewModel;

  /**
   * The base constructor takes the count of observed local fields; the fifteen views are stored as
   * given, in parameter order, so callers must keep that order.
   */
  protected FragmentPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, LinearLayout linearLayout1,
      LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView1, TextView textView2,
      TextView textView3, TextView tvDetail, TextView textView5, TextView tvInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvDetail = tvDetail;
    this.textView5 = textView5;
    this.tvInvite = tvInvite;
  }

  /**
   * Abstract, unlike the getter, so each subclass supplies how a new proxy is stored.
   */
  public abstract void setClickProxy(@Nullable PromotionFragment.ClickProxy clickProxy);

  @Nullable
  public PromotionFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setViewModel(@Nullable PromotionViewModel viewModel);

  @Nullable
  public PromotionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component inflate. With attachToRoot true the inflated layout is added to root; false
   * only borrows the layout parameters of root.
   */
  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; every inflate path ends here or in the detached overload
   * below.
   */
  @Deprecated
  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionBinding>inflateInternal(layoutInflater, R.layout.fragment_promotion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionBinding>inflateInternal(layoutInflater, R.layout.fragment_promotion, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_promotion layout.
   */
  public static FragmentPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the lookup keyed by R.layout.fragment_promotion.
    return (FragmentPromotionBinding)bind(component, view, R.layout.fragment_promotion);
  }
}
