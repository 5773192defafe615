/*
 * Holds typed references to the robot tab-four layout: an icon, a circular progress widget, a
 * progress label and two action texts inside a scroll view. It carries a CountdownActions listener
 * and a DetectViewModel model as bindable variables, with abstract setters implemented by the
 * subclass. Static factories inflate fragment_robot_tab4 or bind to an existing view. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind,
 * with the same layout resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.event.DetectViewModel;
import com.norleria.tuantuancar.app.wedget.CircularProgressView;
import com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab4Fragment;

public abstract class FragmentRobotTab4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView robotIcon;

  /**
   * An app-specific widget type; the subclass casts its slot to this class, so the layout must
   * declare it at that position.
   */
  @NonNull
  public final CircularProgressView robotProgress;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView secondActionText;

  @NonNull
  public final TextView firstActionText;

  @NonNull
  public final TextView progressText;

  /**
   * The subclass reads this on every tap of either action text, so a replacement handles the next
   * tap.
   */
  @Bindable
  protected RobotTab4Fragment.CountdownActions mListener;

  @Bindable
  protected DetectViewModel mModel;

  /**
   * This parameter order fixes the subclass's casts; note that secondActionText comes before
   * firstActionText.
   */
  protected FragmentRobotTab4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView robotIcon, CircularProgressView robotProgress, LinearLayout rootView,
      NestedScrollView scrollView, TextView secondActionText, TextView firstActionText,
      TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.robotIcon = robotIcon;
    this.robotProgress = robotProgress;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.secondActionText = secondActionText;
    this.firstActionText = firstActionText;
    this.progressText = progressText;
  }

  /**
   * A null listener is allowed and makes both action texts ignore taps.
   */
  public abstract void setListener(@Nullable RobotTab4Fragment.CountdownActions listener);

  @Nullable
  public RobotTab4Fragment.CountdownActions getListener() {
    return mListener;
  }

  /**
   * The subclass stores the model without scheduling a rebind.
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
  public static FragmentRobotTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRobotTab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRobotTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_robot_tab4 and returns the binding class that ViewDataBinding registers
    // for that layout.
    return ViewDataBinding.<FragmentRobotTab4Binding>inflateInternal(inflater, R.layout.fragment_robot_tab4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRobotTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotTab4Binding>inflateInternal(inflater, R.layout.fragment_robot_tab4, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static FragmentRobotTab4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRobotTab4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_robot_tab4.
    return (FragmentRobotTab4Binding)bind(component, view, R.layout.fragment_robot_tab4);
  }
}
