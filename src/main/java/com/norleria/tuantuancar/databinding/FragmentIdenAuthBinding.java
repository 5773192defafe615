/*
 * Exposes three views of the fragment_iden_auth layout and a QueryInputViewModel variable as an
 * abstract binding, with static factories to inflate the layout or bind an existing view tree. The
 * short overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * Those hand R.layout.fragment_iden_auth to ViewDataBinding. Unlike the dialog bindings, this
 * class declares no handler and no abstract setter. The view model is set through the subclass and
 * read back by getViewModel.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentIdenAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout idenInfoLayout;

  @NonNull
  public final TextView idenInfoText;

  @Bindable
  protected QueryInputViewModel viewModel;

  protected FragmentIdenAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout idenInfoLayout, TextView idenInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.idenInfoLayout = idenInfoLayout;
    this.idenInfoText = idenInfoText;
  }

  @Nullable
  public QueryInputViewModel getViewModel() {
    return viewModel;
  }


  @NonNull
  public static FragmentIdenAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIdenAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdenAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true. Root may be null.
    return ViewDataBinding.<FragmentIdenAuthBinding>inflateInternal(inflater, R.layout.fragment_iden_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIdenAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the returned view hierarchy is not attached
    // anywhere.
    return ViewDataBinding.<FragmentIdenAuthBinding>inflateInternal(inflater, R.layout.fragment_iden_auth, null, false, component);
  }

  public static FragmentIdenAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdenAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_iden_auth and casts it to
    // this type.
    return (FragmentIdenAuthBinding)bind(component, view, R.layout.fragment_iden_auth);
  }
}
