/*
 * Exposes the views and the two bindable variables of the fragment_icon_unsupport_dialog layout as
 * an abstract binding, with static factories that inflate the layout or bind an existing view
 * tree. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated twins. Those twins call ViewDataBinding with
 * R.layout.fragment_icon_unsupport_dialog to get the concrete binding. The seven view fields are
 * set once by the constructor. handler and viewModel are filled in later through the subclass, and
 * the getters return whatever was last stored.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.CarUnSupportDialogFragment;
import com.norleria.tuantuancar.viewmodel.DialogCommonViewModel;

public abstract class FragmentIconUnsupportDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RelativeLayout dialogLayout;

  /**
   * Receives the view whose id is tv_car_model.
   */
  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass reads this field on each click on tvOk or tvCancel. While it is null, those
   * clicks do nothing.
   */
  @Bindable
  protected CarUnSupportDialogFragment.DismissClickHandler handler;

  @Bindable
  protected DialogCommonViewModel viewModel;

  protected FragmentIconUnsupportDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvOk, ImageView ivIcon,
      TextView tvCancel, RelativeLayout dialogLayout, TextView tvCarName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.ivIcon = ivIcon;
    this.tvCancel = tvCancel;
    this.dialogLayout = dialogLayout;
    this.tvCarName = tvCarName;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this: it stores the handler, sets a dirty bit and requests a rebind.
   */
  public abstract void setHandler(@Nullable CarUnSupportDialogFragment.DismissClickHandler handler);

  @Nullable
  public CarUnSupportDialogFragment.DismissClickHandler getHandler() {
    return handler;
  }

  @Nullable
  public DialogCommonViewModel getViewModel() {
    return viewModel;
  }


  @NonNull
  public static FragmentIconUnsupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIconUnsupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIconUnsupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true. Root may be null.
    return ViewDataBinding.<FragmentIconUnsupportDialogBinding>inflateInternal(inflater, R.layout.fragment_icon_unsupport_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIconUnsupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false, so the caller
    // must attach the returned root view itself.
    return ViewDataBinding.<FragmentIconUnsupportDialogBinding>inflateInternal(inflater, R.layout.fragment_icon_unsupport_dialog, null, false, component);
  }

  public static FragmentIconUnsupportDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIconUnsupportDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_icon_unsupport_dialog and
    // casts it to this type.
    return (FragmentIconUnsupportDialogBinding)bind(component, view, R.layout.fragment_icon_unsupport_dialog);
  }
}
