/*
 * Declares the data-binding contract for the fragment_vin_container layout: thirteen view
 * references, a bindable WeibaoViewModel and a bindable VinDetectFragment.ClickHandler. The
 * concrete subclass fills the views from its mapped binding array and implements setHandler.
 * viewModel has a getter here but no setter, so it is assigned only through the subclass's
 * setViewModel or setVariable. The inflate overloads route R.layout.fragment_vin_container through
 * ViewDataBinding.inflateInternal, and the bind overloads through ViewDataBinding.bind, using the
 * default component when none is supplied.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.vin.VinDetectFragment;
import com.norleria.tuantuancar.viewmodel.WeibaoViewModel;

public abstract class FragmentVinContainerBinding extends ViewDataBinding {
  @NonNull
  public final EditText vinEditText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView capImage;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final RelativeLayout operatLayout;

  @NonNull
  public final RelativeLayout scanLayout;

  @NonNull
  public final RelativeLayout vinLayout;

  @NonNull
  public final TextView capTipsText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView priceText;

  /**
   * Read through getViewModel and set by the subclass, which stores it without scheduling a
   * rebind, so assigning a new model refreshes no view.
   */
  @Bindable
  protected WeibaoViewModel viewModel;

  /**
   * Read by the subclass at click time; while it is null, every click the implementation wires up
   * is ignored.
   */
  @Bindable
  protected VinDetectFragment.ClickHandler handler;

  protected FragmentVinContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText vinEditText, ImageView headImage, TextView actionText, ImageView capImage,
      ImageView picImage, RelativeLayout operatLayout, RelativeLayout scanLayout,
      RelativeLayout vinLayout, TextView capTipsText, TextView nextText, TextView cancelText,
      TextView confirmText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vinEditText = vinEditText;
    this.headImage = headImage;
    this.actionText = actionText;
    this.capImage = capImage;
    this.picImage = picImage;
    this.operatLayout = operatLayout;
    this.scanLayout = scanLayout;
    this.vinLayout = vinLayout;
    this.capTipsText = capTipsText;
    this.nextText = nextText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.priceText = priceText;
  }

  /**
   * The implementation stores the handler and requests a rebind; the click listeners are attached
   * once, so swapping handlers needs no reattachment.
   */
  public abstract void setHandler(@Nullable VinDetectFragment.ClickHandler handler);

  @Nullable
  public VinDetectFragment.ClickHandler getHandler() {
    return handler;
  }

  @Nullable
  public WeibaoViewModel getViewModel() {
    return viewModel;
  }


  /**
   * Shorthand that passes the default binding component to the four-argument form.
   */
  @NonNull
  public static FragmentVinContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVinContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVinContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVinContainerBinding>inflateInternal(inflater, R.layout.fragment_vin_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVinContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVinContainerBinding>inflateInternal(inflater, R.layout.fragment_vin_container, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from fragment_vin_container, using the default component.
   */
  public static FragmentVinContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVinContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVinContainerBinding)bind(component, view, R.layout.fragment_vin_container);
  }
}
