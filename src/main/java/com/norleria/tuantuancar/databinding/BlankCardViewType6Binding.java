/*
 * Exposes four named views of R.layout.blank_card_view_type6: the TextViews blankBoxTv and
 * tvMemNo, the ShapeImageView ivBg and the ImageView vipIcon. Nothing in the layout is bound to a
 * variable, so callers write every value into these fields themselves after inflate or bind. The
 * inflate overloads end in ViewDataBinding.inflateInternal with the layout id; bind casts a
 * wrapped view to this type.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.norleria.tuantuancar.R;

/**
 * Binding for R.layout.blank_card_view_type6. Lifetime member card with the member number.
 */
public abstract class BlankCardViewType6Binding extends ViewDataBinding {
  @NonNull
  public final TextView blankBoxTv;

  @NonNull
  public final ShapeImageView ivBg;

  /**
   * TextView with no bound expression; its text stays as the layout sets it until a caller changes
   * it.
   */
  @NonNull
  public final TextView tvMemNo;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Arguments arrive in the same order as slots 1 to 4 of the mapped array. blankBoxTv and tvMemNo
   * share a type, so swapping them would compile but cross the two fields.
   */
  protected BlankCardViewType6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blankBoxTv,
      ShapeImageView ivBg,
      TextView tvMemNo,
      ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankBoxTv = blankBoxTv;
    this.ivBg = ivBg;
    this.tvMemNo = tvMemNo;
    this.vipIcon = vipIcon;
  }

  @NonNull
  public static BlankCardViewType6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlankCardViewType6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlankCardViewType6Binding>inflateInternal(inflater, R.layout.blank_card_view_type6, root, attachToRoot, component);
  }

  @NonNull
  public static BlankCardViewType6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlankCardViewType6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BlankCardViewType6Binding>inflateInternal(inflater, R.layout.blank_card_view_type6, null, false, component);
  }

  public static BlankCardViewType6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankCardViewType6Binding bind(@NonNull View view, @Nullable Object component) {
    return (BlankCardViewType6Binding)bind(component, view, R.layout.blank_card_view_type6);
  }
}
