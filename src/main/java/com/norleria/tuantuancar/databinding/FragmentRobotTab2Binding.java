/*
 * Holds typed references to the views of the robot tab-two layout, plus two bindable variables: a
 * RobotActions listener and a RobotViewModel. It also provides static entry points that either
 * inflate fragment_robot_tab2 or attach to a view that is already inflated. The seventeen view
 * fields are filled once through the constructor and never change afterward. setListener is
 * abstract and implemented by the subclass, which also decides when the views react. The getters
 * return whatever was last stored. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and every bind overload ends in ViewDataBinding.bind, all with the same layout resource.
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

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab2Fragment;
import com.norleria.tuantuancar.viewmodel.RobotViewModel;

public abstract class FragmentRobotTab2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bleConnIcon;

  @NonNull
  public final ImageView capIcon;

  @NonNull
  public final ShapeImageView picImage;

  @NonNull
  public final ImageView wifiConnIcon;

  @NonNull
  public final RelativeLayout operatLayout;

  @NonNull
  public final RelativeLayout picTakeLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bleConnText;

  @NonNull
  public final TextView bleNameText;

  @NonNull
  public final TextView firstActionText;

  @NonNull
  public final TextView secondActionText;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final TextView thirdActionText;

  @NonNull
  public final TextView picObdText;

  @NonNull
  public final TextView snText;

  @NonNull
  public final TextView wifiConnText;

  @NonNull
  public final TextView wifiNameText;

  /**
   * The subclass stores this value in setListener and reads it again on every click, so swapping
   * the listener later changes which object handles taps without rewiring any view.
   */
  @Bindable
  protected RobotTab2Fragment.RobotActions mListener;

  /**
   * This class declares no abstract setter for it, so the value is assigned through the subclass's
   * setViewModel, either directly or via setVariable with id 3.
   */
  @Bindable
  protected RobotViewModel mViewModel;

  /**
   * Stores each view exactly as resolved by the caller, in parameter order. _localFieldCount goes
   * to ViewDataBinding, which uses it to size its observed-field slots; the subclass passes 0.
   */
  protected FragmentRobotTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bleConnIcon, ImageView capIcon, ShapeImageView picImage, ImageView wifiConnIcon,
      RelativeLayout operatLayout, RelativeLayout picTakeLayout, LinearLayout rootView,
      TextView bleConnText, TextView bleNameText, TextView firstActionText,
      TextView secondActionText, TextView defaultText, TextView thirdActionText,
      TextView picObdText, TextView snText, TextView wifiConnText, TextView wifiNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleConnIcon = bleConnIcon;
    this.capIcon = capIcon;
    this.picImage = picImage;
    this.wifiConnIcon = wifiConnIcon;
    this.operatLayout = operatLayout;
    this.picTakeLayout = picTakeLayout;
    this.rootView = rootView;
    this.bleConnText = bleConnText;
    this.bleNameText = bleNameText;
    this.firstActionText = firstActionText;
    this.secondActionText = secondActionText;
    this.defaultText = defaultText;
    this.thirdActionText = thirdActionText;
    this.picObdText = picObdText;
    this.snText = snText;
    this.wifiConnText = wifiConnText;
    this.wifiNameText = wifiNameText;
  }

  /**
   * A null listener is accepted; the subclass then ignores clicks instead of failing.
   */
  public abstract void setListener(@Nullable RobotTab2Fragment.RobotActions listener);

  @Nullable
  public RobotTab2Fragment.RobotActions getListener() {
    return mListener;
  }

  @Nullable
  public RobotViewModel getViewModel() {
    return mViewModel;
  }


  /**
   * Uses the app-wide default binding component. attachToRoot follows LayoutInflater rules, so
   * true adds the inflated tree to root and false only uses root for layout params.
   */
  @NonNull
  public static FragmentRobotTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root element's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentRobotTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the next overload, which pass the fragment_robot_tab2 layout
   * id so ViewDataBinding builds the matching binding class.
   */
  @NonNull
  @Deprecated
  public static FragmentRobotTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotTab2Binding>inflateInternal(inflater, R.layout.fragment_robot_tab2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRobotTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotTab2Binding>inflateInternal(inflater, R.layout.fragment_robot_tab2, null, false, component);
  }

  /**
   * Wraps an already inflated view from this layout instead of inflating a new tree.
   */
  public static FragmentRobotTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRobotTab2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_robot_tab2, because
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (FragmentRobotTab2Binding)bind(component, view, R.layout.fragment_robot_tab2);
  }
}
