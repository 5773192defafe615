/*
 * Declares the typed view handles and bindable variables for the fragment_buy layout, plus the
 * static entry points that produce a binding. The inflate overloads create a new view tree from
 * R.layout.fragment_buy, and the bind overloads wrap an existing one. Both go through
 * ViewDataBinding, which builds the concrete subclass that fills these fields. Callers then pass a
 * BuyFragment.BuyActions to setListener so that clicks on the layout reach the fragment, and the
 * QueryInputViewModel is kept beside it.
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

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.me.BuyFragment;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

/**
 * Abstract so the concrete subclass supplies setListener and the rebinding logic, while code using
 * the layout depends only on this type.
 */
public abstract class FragmentBuyBinding extends ViewDataBinding {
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
  public final ImageView captionImage;

  @NonNull
  public final ShapeImageView picImage;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout carLayout;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView brandCountText;

  @NonNull
  public final TextView carTitleText;

  /**
   * The click target for the layout; the subclass reads it when a click arrives, so it may be null
   * until setListener runs.
   */
  @Bindable
  protected BuyFragment.BuyActions listener;

  /**
   * Held for the layout; this class offers a getter but no setter for it.
   */
  @Bindable
  protected QueryInputViewModel viewModel;

  /**
   * Each view argument is stored in the final field of the same name, so the subclass must pass
   * them in this order; _localFieldCount tells ViewDataBinding how many observable fields to
   * watch.
   */
  protected FragmentBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView captionImage, ShapeImageView picImage, LinearLayout layoutLeft,
      LinearLayout tipsLayout, RelativeLayout layoutTop, LinearLayout carLayout,
      RecyclerView rvCar, TextView textView1, TextView textView2, TextView textView3,
      TextView brandCountText, TextView carTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.captionImage = captionImage;
    this.picImage = picImage;
    this.layoutLeft = layoutLeft;
    this.tipsLayout = tipsLayout;
    this.layoutTop = layoutTop;
    this.carLayout = carLayout;
    this.rvCar = rvCar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.brandCountText = brandCountText;
    this.carTitleText = carTitleText;
  }

  /**
   * The subclass implements this, and it also marks the binding dirty and schedules a rebind.
   */
  public abstract void setListener(@Nullable BuyFragment.BuyActions listener);

  @Nullable
  public BuyFragment.BuyActions getListener() {
    return listener;
  }

  @Nullable
  public QueryInputViewModel getViewModel() {
    return viewModel;
  }


  /**
   * Uses the default binding component set on DataBindingUtil, which may be null when none was
   * set.
   */
  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches the new tree to root only when attachToRoot is true, otherwise uses root just for
   * layout parameters, and returns the binding tied to the inflated views.
   */
  @NonNull
  @Deprecated
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyBinding>inflateInternal(inflater, R.layout.fragment_buy, root, attachToRoot, component);
  }

  /**
   * Same as above but with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyBinding>inflateInternal(inflater, R.layout.fragment_buy, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_buy instead of inflating a new one.
   */
  public static FragmentBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the matching subclass; the cast holds only for
    // views from R.layout.fragment_buy.
    return (FragmentBuyBinding)bind(component, view, R.layout.fragment_buy);
  }
}
