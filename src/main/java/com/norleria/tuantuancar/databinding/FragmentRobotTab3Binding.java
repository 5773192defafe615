/*
 * Holds typed references to the four views of the robot tab-three layout, a StepActions listener
 * and a DetectViewModel model. It also provides static factories that inflate fragment_robot_tab3
 * or bind to an existing view. The view fields are set once in the constructor. Both setters are
 * abstract and supplied by the subclass, and the getters return the last stored values. Every
 * inflate overload reaches ViewDataBinding.inflateInternal and every bind overload reaches
 * ViewDataBinding.bind, with the same layout resource.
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
import com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab3Fragment;

public abstract class FragmentRobotTab3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView picImage;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView actionText;

  /**
   * The subclass reads this on each tap of actionText, so a replaced listener handles the next
   * tap.
   */
  @Bindable
  protected RobotTab3Fragment.StepActions mListener;

  @Bindable
  protected DetectViewModel mModel;

  /**
   * Stores the views in the order the subclass casts them; scrollView is slot 0, the layout root.
   */
  protected FragmentRobotTab3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView picImage, LinearLayout rootView, NestedScrollView scrollView,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picImage = picImage;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.actionText = actionText;
  }

  public abstract void setListener(@Nullable RobotTab3Fragment.StepActions listener);

  @Nullable
  public RobotTab3Fragment.StepActions getListener() {
    return mListener;
  }

  /**
   * The subclass implementation only stores the value and schedules no rebind.
   */
  public abstract void setModel(@Nullable DetectViewModel model);

  @Nullable
  public DetectViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static FragmentRobotTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRobotTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRobotTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_robot_tab3 and lets ViewDataBinding create the binding class registered
    // for that layout.
    return ViewDataBinding.<FragmentRobotTab3Binding>inflateInternal(inflater, R.layout.fragment_robot_tab3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRobotTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotTab3Binding>inflateInternal(inflater, R.layout.fragment_robot_tab3, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static FragmentRobotTab3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRobotTab3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_robot_tab3.
    return (FragmentRobotTab3Binding)bind(component, view, R.layout.fragment_robot_tab3);
  }
}
