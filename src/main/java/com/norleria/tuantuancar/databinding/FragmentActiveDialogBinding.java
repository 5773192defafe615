/*
 * Exposes the icon, the subtitle and the two TextViews okButton and cancelButton. It also holds
 * two bindable values: an ActiveDialogFragment.ActiveDialogActions callback and an
 * ActiveViewModel. The base only stores and returns these values. The abstract setters are
 * implemented by the concrete class, which also records the change and schedules a rebind, so
 * callers must go through the setters rather than write the protected fields.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.me.ActiveDialogFragment;
import com.norleria.tuantuancar.viewmodel.ActiveViewModel;

/**
 * Binding for R.layout.fragment_active_dialog. Asks whether to activate a bought membership.
 */
public abstract class FragmentActiveDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActiveIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * Read by the concrete class when a button is clicked. It may be null, and then clicks have no
   * effect.
   */
  @Bindable
  protected ActiveDialogFragment.ActiveDialogActions mClickCallback;

  /**
   * Changed only through setViewModel; the getter returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected ActiveViewModel mViewModel;

  protected FragmentActiveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActiveIcon,
      TextView tvSubtitle,
      TextView okButton,
      TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActiveIcon = ivActiveIcon;
    this.tvSubtitle = tvSubtitle;
    this.okButton = okButton;
    this.cancelButton = cancelButton;
  }

  /**
   * Implementations store the value, mark it dirty and notify observers of the change; null is
   * accepted.
   */
  public abstract void setClickCallback(@Nullable ActiveDialogFragment.ActiveDialogActions clickCallback);

  @Nullable
  public ActiveDialogFragment.ActiveDialogActions getClickCallback() {
    return mClickCallback;
  }

  /**
   * Like setClickCallback, this is where the concrete class sets its own dirty bit and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ActiveViewModel viewModel);

  @Nullable
  public ActiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActiveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveDialogBinding>inflateInternal(inflater, R.layout.fragment_active_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveDialogBinding>inflateInternal(inflater, R.layout.fragment_active_dialog, null, false, component);
  }

  public static FragmentActiveDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActiveDialogBinding)bind(component, view, R.layout.fragment_active_dialog);
  }
}
