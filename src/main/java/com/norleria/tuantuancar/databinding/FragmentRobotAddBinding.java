/*
 * Gives typed access to the views of the robot-add layout and holds the two variables bound into
 * it: a RobotAddFragment.ClickHandler and a RobotViewModel. Every inflate and bind overload ends
 * in a ViewDataBinding call keyed to R.layout.fragment_robot_add, using DataBindingUtil's default
 * component unless one is passed in. FragmentRobotAddBindingImpl implements the abstract setters,
 * writing these protected fields, marking them dirty and scheduling a rebind. The getters here
 * only return the fields.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.me.RobotAddFragment;
import com.norleria.tuantuancar.viewmodel.RobotViewModel;

public abstract class FragmentRobotAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText vinInput;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final ImageView rbImage;

  @NonNull
  public final ImageView picTakeIcon;

  @NonNull
  public final LinearLayout operatLayout;

  @NonNull
  public final RelativeLayout operatButton;

  @NonNull
  public final RelativeLayout picTakeButton;

  @NonNull
  public final RelativeLayout vinButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView picObdText;

  /**
   * The concrete binding reads this when one of its three clickable views is tapped, not during a
   * rebind, so a null handler turns those taps into no-ops.
   */
  @Bindable
  protected RobotAddFragment.ClickHandler listener;

  /**
   * Its recognitionResult LiveData supplies the text of vinInput, and a null view model makes the
   * next rebind pass a null text value to vinInput.
   */
  @Bindable
  protected RobotViewModel viewModel;

  /**
   * Only stores the view references. _localFieldCount is the number of observable values the
   * subclass tracks, and FragmentRobotAddBindingImpl passes 1.
   */
  protected FragmentRobotAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText vinInput, ImageView picImage, ImageView rbImage, ImageView picTakeIcon,
      LinearLayout operatLayout, RelativeLayout operatButton, RelativeLayout picTakeButton,
      RelativeLayout vinButton, LinearLayout rootLayout, TextView picObdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vinInput = vinInput;
    this.picImage = picImage;
    this.rbImage = rbImage;
    this.picTakeIcon = picTakeIcon;
    this.operatLayout = operatLayout;
    this.operatButton = operatButton;
    this.picTakeButton = picTakeButton;
    this.vinButton = vinButton;
    this.rootLayout = rootLayout;
    this.picObdText = picObdText;
  }

  public abstract void setListener(@Nullable RobotAddFragment.ClickHandler listener);

  @Nullable
  public RobotAddFragment.ClickHandler getListener() {
    return listener;
  }

  public abstract void setViewModel(@Nullable RobotViewModel viewModel);

  @Nullable
  public RobotViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentRobotAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. As with LayoutInflater, root supplies
    // layout params and, when attachToRoot is true, also becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRobotAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout_ attributes on the layout root
    // are not turned into layout params until the caller places the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRobotAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotAddBinding>inflateInternal(inflater, R.layout.fragment_robot_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRobotAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotAddBinding>inflateInternal(inflater, R.layout.fragment_robot_add, null, false, component);
  }

  public static FragmentRobotAddBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_robot_add layout, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRobotAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRobotAddBinding)bind(component, view, R.layout.fragment_robot_add);
  }
}
