/*
 * Abstract data-binding class for the item_coupon layout, exposing eleven views as final fields
 * that a subclass sets once through the constructor. Its static inflate and bind methods only pick
 * a component. The plain overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call inflateInternal or bind with R.layout.item_coupon. The instance returned is
 * whichever subclass the data binding library maps to that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.CheckableImageView;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final CheckableImageView selectCheckbox;

  @NonNull
  public final LinearLayout leftLayout;

  /**
   * The layout root; ItemCouponBindingImpl passes the root view here, not a child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView gouseText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitText;

  /**
   * Argument order must match what subclasses pass. ItemCouponBindingImpl supplies each slot of
   * its mapped view array in this order, for example slot 10 as selectCheckbox.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, CheckableImageView selectCheckbox, LinearLayout leftLayout,
      LinearLayout rootLayout, TextView description, TextView gouseText, TextView numberText,
      TextView priceText, TextView timeText, TextView titleText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.selectCheckbox = selectCheckbox;
    this.leftLayout = leftLayout;
    this.rootLayout = rootLayout;
    this.description = description;
    this.gouseText = gouseText;
    this.numberText = numberText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.unitText = unitText;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_coupon and attaches to root only when attachToRoot is
    // true; component is handed on to the binding.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind(component, view, layoutId); the cast holds when the
    // view came from item_coupon.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
