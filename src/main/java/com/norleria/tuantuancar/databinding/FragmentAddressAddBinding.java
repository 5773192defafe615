/*
 * Wraps the view tree inflated from fragment_address_add as seven final view fields, plus two
 * bindable variables that the layout's expressions read: a MeViewModel and an
 * AddressAddFragment.ClickHandler. Instances come only from the static inflate or bind methods,
 * which return a concrete subclass that implements the abstract setters. The getters just return
 * the protected fields, and nothing in this class writes those fields.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.me.AddressAddFragment;
import com.norleria.tuantuancar.viewmodel.MeViewModel;

/**
 * Binding for R.layout.fragment_address_add. Address form: receiver, phone, area and detail, with the default switch.
 */
public abstract class FragmentAddressAddBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it keeps pointing at the
   * original view for the life of the binding.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @Bindable
  protected MeViewModel mViewModel;

  @Bindable
  protected AddressAddFragment.ClickHandler mClickCallback;

  /**
   * Views arrive positionally; the three LinearLayouts share a type, and so do the two TextViews,
   * so a swapped argument would still compile but attach a field to the wrong view.
   */
  protected FragmentAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      ImageView ivIcon,
      LinearLayout layoutFirst,
      LinearLayout layoutSecond,
      LinearLayout layoutThird,
      TextView tvFirst,
      TextView tvSecond) {
    // The superclass uses _localFieldCount to size its table of observed values that the layout
    // reads.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.ivIcon = ivIcon;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  /**
   * No code here assigns mViewModel, so getViewModel returns null until the implementing setter
   * has stored a value.
   */
  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickCallback(@Nullable AddressAddFragment.ClickHandler clickCallback);

  @Nullable
  public AddressAddFragment.ClickHandler getClickCallback() {
    return mClickCallback;
  }

  @NonNull
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever was registered with
    // DataBindingUtil.setDefaultComponent, or null if nothing was, and that value is passed on as
    // the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressAddBinding>inflateInternal(inflater, R.layout.fragment_address_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and nothing is attached, so the returned root view has no parent or
    // parent-derived layout params until the caller adds it to a hierarchy.
    return ViewDataBinding.<FragmentAddressAddBinding>inflateInternal(inflater, R.layout.fragment_address_add, null, false, component);
  }

  public static FragmentAddressAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressAddBinding)bind(component, view, R.layout.fragment_address_add);
  }
}
