/*
 * Exposes the ten named views of R.layout.blank_card_view_type5: the ShapeImageView ivBg, the
 * ImageView vipIcon, the ProgressBar customProgress with the ConstraintLayout clProgress, four
 * TextViews whose names begin with progressText, and the TextViews blankBoxTv and tvBtn1. The
 * layout binds no variables, so every value shown on these views must be set by calling code
 * through the public fields after inflate or bind. The inflate overloads route to
 * ViewDataBinding.inflateInternal with the layout id; bind wraps an existing view.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.norleria.tuantuancar.R;

/**
 * Binding for R.layout.blank_card_view_type5. Count member card: remaining uses on a progress bar.
 */
public abstract class BlankCardViewType5Binding extends ViewDataBinding {
  /**
   * Fields follow the alphabetical order of their view ids. That is also the order the constructor
   * takes them in, and the order of slots 1 to 10 in the mapped array.
   */
  @NonNull
  public final TextView blankBoxTv;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ProgressBar customProgress;

  @NonNull
  public final ShapeImageView ivBg;

  @NonNull
  public final TextView progressText0;

  @NonNull
  public final TextView progressText100;

  @NonNull
  public final TextView progressTextMiddle;

  @NonNull
  public final TextView progressTextUp;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Each argument is stored unchanged in its final field. Swapping two arguments of the same type,
   * such as two of the TextViews, would compile but wire the wrong view to a field.
   */
  protected BlankCardViewType5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blankBoxTv,
      ConstraintLayout clProgress,
      ProgressBar customProgress,
      ShapeImageView ivBg,
      TextView progressText0,
      TextView progressText100,
      TextView progressTextMiddle,
      TextView progressTextUp,
      TextView tvBtn1,
      ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankBoxTv = blankBoxTv;
    this.clProgress = clProgress;
    this.customProgress = customProgress;
    this.ivBg = ivBg;
    this.progressText0 = progressText0;
    this.progressText100 = progressText100;
    this.progressTextMiddle = progressTextMiddle;
    this.progressTextUp = progressTextUp;
    this.tvBtn1 = tvBtn1;
    this.vipIcon = vipIcon;
  }

  @NonNull
  public static BlankCardViewType5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlankCardViewType5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlankCardViewType5Binding>inflateInternal(inflater, R.layout.blank_card_view_type5, root, attachToRoot, component);
  }

  @NonNull
  public static BlankCardViewType5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlankCardViewType5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BlankCardViewType5Binding>inflateInternal(inflater, R.layout.blank_card_view_type5, null, false, component);
  }

  public static BlankCardViewType5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankCardViewType5Binding bind(@NonNull View view, @Nullable Object component) {
    return (BlankCardViewType5Binding)bind(component, view, R.layout.blank_card_view_type5);
  }
}
