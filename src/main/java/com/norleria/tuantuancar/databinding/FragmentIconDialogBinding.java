/*
 * Exposes the views and the two bindable variables of the fragment_icon_dialog layout as an
 * abstract binding, with static factories that either inflate that layout or bind an existing view
 * tree. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and the twins hand R.layout.fragment_icon_dialog to
 * ViewDataBinding, which builds the concrete binding. The view fields are set once by the
 * constructor and never reassigned. handler and viewModel are filled in later through the
 * subclass, and the getters only read them back.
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
import com.norleria.tuantuancar.app.wedget.IconDialogFragment;
import com.norleria.tuantuancar.viewmodel.DialogCommonViewModel;

public abstract class FragmentIconDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass reads this field on every click, so a null handler makes taps on the dialog
   * buttons do nothing.
   */
  @Bindable
  protected IconDialogFragment.IconButtonHandler handler;

  @Bindable
  protected DialogCommonViewModel viewModel;

  protected FragmentIconDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView contentText, ImageView closeIcon, ImageView dialogIcon,
      TextView confirmText, RelativeLayout dialogLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.closeIcon = closeIcon;
    this.dialogIcon = dialogIcon;
    this.confirmText = confirmText;
    this.dialogLayout = dialogLayout;
    this.titleText = titleText;
  }

  /**
   * The subclass implements this: it stores the handler, marks it dirty and requests a rebind.
   */
  public abstract void setHandler(@Nullable IconDialogFragment.IconButtonHandler handler);

  @Nullable
  public IconDialogFragment.IconButtonHandler getHandler() {
    return handler;
  }

  @Nullable
  public DialogCommonViewModel getViewModel() {
    return viewModel;
  }


  @NonNull
  public static FragmentIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIconDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true. Root may be null.
    return ViewDataBinding.<FragmentIconDialogBinding>inflateInternal(inflater, R.layout.fragment_icon_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false, so the returned
    // view hierarchy is left unattached.
    return ViewDataBinding.<FragmentIconDialogBinding>inflateInternal(inflater, R.layout.fragment_icon_dialog, null, false, component);
  }

  public static FragmentIconDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIconDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_icon_dialog and casts it
    // to this type.
    return (FragmentIconDialogBinding)bind(component, view, R.layout.fragment_icon_dialog);
  }
}
