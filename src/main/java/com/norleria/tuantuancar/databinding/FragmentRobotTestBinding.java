/*
 * Declares typed handles for the robot test layout's status text, address field, three message
 * fields with their send buttons, connect, disconnect and clear-log buttons, and receive text,
 * together with the click-handler variable. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_robot_test; the non-deprecated overloads supply
 * DataBindingUtil's default component. The constructor stores each view once and never reassigns
 * it. A concrete subclass provides setClickHandler and routes button taps to whatever handler
 * getClickHandler would return.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.query.robot.RobotTestFragment;

/**
 * Binding for R.layout.fragment_robot_test. Robot BLE test page: connect, send and log.
 */
public abstract class FragmentRobotTestBinding extends ViewDataBinding {
  /**
   * Like every view field below, this one is final and is filled only by the constructor.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final EditText etDeviceAddress;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final EditText etMessage1;

  @NonNull
  public final Button btnSend1;

  @NonNull
  public final EditText etMessage2;

  @NonNull
  public final Button btnSend2;

  @NonNull
  public final EditText etMessage3;

  @NonNull
  public final Button btnSend3;

  @NonNull
  public final Button btnClearLog;

  @NonNull
  public final TextView tvReceive;

  @Bindable
  protected RobotTestFragment.BlePermissionHandler mClickHandler;

  /**
   * Arguments arrive in the subclass's bindings-array order, slots 1 to 12, and are stored
   * unchanged. _localFieldCount is the number of observable fields the subclass tracks, which is 0
   * in the implementation shown.
   */
  protected FragmentRobotTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus,
      EditText etDeviceAddress,
      Button btnConnect,
      Button btnDisconnect,
      EditText etMessage1,
      Button btnSend1,
      EditText etMessage2,
      Button btnSend2,
      EditText etMessage3,
      Button btnSend3,
      Button btnClearLog,
      TextView tvReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.etDeviceAddress = etDeviceAddress;
    this.btnConnect = btnConnect;
    this.btnDisconnect = btnDisconnect;
    this.etMessage1 = etMessage1;
    this.btnSend1 = btnSend1;
    this.etMessage2 = etMessage2;
    this.btnSend2 = btnSend2;
    this.etMessage3 = etMessage3;
    this.btnSend3 = btnSend3;
    this.btnClearLog = btnClearLog;
    this.tvReceive = tvReceive;
  }

  /**
   * The concrete binding implements this: it stores the handler, raises its dirty flag, notifies
   * property 2 and requests a rebind.
   */
  public abstract void setClickHandler(@Nullable RobotTestFragment.BlePermissionHandler clickHandler);

  @Nullable
  public RobotTestFragment.BlePermissionHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Delegates to the four-argument form with the default component. When attachToRoot is false,
   * LayoutInflater uses root only for layout params.
   */
  @NonNull
  public static FragmentRobotTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRobotTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotTestBinding>inflateInternal(inflater, R.layout.fragment_robot_test, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentRobotTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRobotTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotTestBinding>inflateInternal(inflater, R.layout.fragment_robot_test, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static FragmentRobotTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the layout id lets the library produce the binding for that layout, which is then cast
   * to this type.
   */
  @Deprecated
  public static FragmentRobotTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRobotTestBinding)bind(component, view, R.layout.fragment_robot_test);
  }
}
