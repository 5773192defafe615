/*
 * Holds typed references to the ten views of the fragment_connct_wifi layout, among them two
 * EditTexts, a SwipeRecyclerView and a NestedScrollView. It also holds two bindable variables, a
 * DetectViewModel and a ConnectWifiFragment.ClickHandler. Their setters are abstract, so the
 * implementing class decides what a change triggers, while the getters return the stored fields.
 * Static inflate overloads fill in the default DataBindingComponent and pass the layout id to
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view through
 * ViewDataBinding.bind.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.event.DetectViewModel;
import com.norleria.tuantuancar.ui.fragment.query.robot.ConnectWifiFragment;

public abstract class FragmentConnctWifiBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddPwd;

  @NonNull
  public final EditText etAddWifi;

  @NonNull
  public final FrameLayout flAddPwd;

  @NonNull
  public final FrameLayout flAddWifi;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwipeRecyclerView rvWifi;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stays null until setDetectViewModel runs in the subclass.
   */
  @Bindable
  protected DetectViewModel detectViewModel;

  /**
   * The subclass reads this on every click; when it is null, clicks are ignored.
   */
  @Bindable
  protected ConnectWifiFragment.ClickHandler connectWifiCallback;

  /**
   * The views are final, so each one is fixed for the binding's lifetime; the subclass supplies
   * them from its bindings array.
   */
  protected FragmentConnctWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddPwd, EditText etAddWifi, FrameLayout flAddPwd, FrameLayout flAddWifi,
      AppCompatImageView ivArrow, LinearLayout llTopBar, LinearLayout llRoot,
      SwipeRecyclerView rvWifi, NestedScrollView scrollView, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddPwd = etAddPwd;
    this.etAddWifi = etAddWifi;
    this.flAddPwd = flAddPwd;
    this.flAddWifi = flAddWifi;
    this.ivArrow = ivArrow;
    this.llTopBar = llTopBar;
    this.llRoot = llRoot;
    this.rvWifi = rvWifi;
    this.scrollView = scrollView;
    this.tvStatus = tvStatus;
  }

  /**
   * The implementation decides whether setting the model marks the binding dirty.
   */
  public abstract void setDetectViewModel(@Nullable DetectViewModel detectViewModel);

  @Nullable
  public DetectViewModel getDetectViewModel() {
    return detectViewModel;
  }

  /**
   * In the implementation shown, this also fires property change 2 and requests a rebind.
   */
  public abstract void setConnectWifiCallback(
      @Nullable ConnectWifiFragment.ClickHandler connectWifiCallback);

  @Nullable
  public ConnectWifiFragment.ClickHandler getConnectWifiCallback() {
    return connectWifiCallback;
  }

  /**
   * root gives layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentConnctWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static FragmentConnctWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is handed on unchanged with this layout's id.
   */
  @Deprecated
  @NonNull
  public static FragmentConnctWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConnctWifiBinding>inflateInternal(inflater, R.layout.fragment_connct_wifi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConnctWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConnctWifiBinding>inflateInternal(inflater, R.layout.fragment_connct_wifi, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static FragmentConnctWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from fragment_connct_wifi.
   */
  @Deprecated
  public static FragmentConnctWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConnctWifiBinding)bind(component, view, R.layout.fragment_connct_wifi);
  }
}
