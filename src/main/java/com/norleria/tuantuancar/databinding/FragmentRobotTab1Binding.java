/*
 * Gives typed access to the four views of the first robot tab layout and holds two bindable
 * variables, a DetectViewModel and a RobotTab1Fragment.Tab1Callback. Each inflate and bind
 * overload resolves to a ViewDataBinding call keyed to R.layout.fragment_robot_tab1, using
 * DataBindingUtil's default component unless one is passed in. FragmentRobotTab1BindingImpl
 * implements the abstract setters and writes these protected fields, and the getters return them.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.event.DetectViewModel;
import com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab1Fragment;

public abstract class FragmentRobotTab1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  /**
   * The concrete binding stores this but does not read it when it binds views.
   */
  @Bindable
  protected DetectViewModel detectViewModel;

  /**
   * notifyTab is called on this when titleText is tapped, and a null callback makes that tap do
   * nothing.
   */
  @Bindable
  protected RobotTab1Fragment.Tab1Callback listener;

  /**
   * Only stores the view references. The concrete binding passes 0 for _localFieldCount because it
   * tracks no observable value.
   */
  protected FragmentRobotTab1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, LinearLayout contentLayout, NestedScrollView scrollView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  public abstract void setDetectViewModel(@Nullable DetectViewModel detectViewModel);

  @Nullable
  public DetectViewModel getDetectViewModel() {
    return detectViewModel;
  }

  public abstract void setListener(@Nullable RobotTab1Fragment.Tab1Callback listener);

  @Nullable
  public RobotTab1Fragment.Tab1Callback getListener() {
    return listener;
  }

  @NonNull
  public static FragmentRobotTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. root provides layout params and, when
    // attachToRoot is true, becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRobotTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves placing the root view to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRobotTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotTab1Binding>inflateInternal(inflater, R.layout.fragment_robot_tab1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRobotTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotTab1Binding>inflateInternal(inflater, R.layout.fragment_robot_tab1, null, false, component);
  }

  public static FragmentRobotTab1Binding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_robot_tab1 layout, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRobotTab1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRobotTab1Binding)bind(component, view, R.layout.fragment_robot_tab1);
  }
}
