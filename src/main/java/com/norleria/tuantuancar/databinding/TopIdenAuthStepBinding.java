/*
 * Exposes three ImageView and three TextView fields from the top_iden_auth_step layout, with
 * static inflate and bind factories. Every factory routes through ViewDataBinding, which builds
 * the concrete subclass and passes the views it found to the protected constructor. The
 * non-deprecated overloads only add the default DataBindingComponent.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

public abstract class TopIdenAuthStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authCheck1;

  @NonNull
  public final ImageView authCheck2;

  @NonNull
  public final ImageView authCheck3;

  @NonNull
  public final TextView authCheckText1;

  @NonNull
  public final TextView authCheckText2;

  @NonNull
  public final TextView authCheckText3;

  /**
   * The generated subclass invokes this with views already found by id; each field is set once
   * here and never reassigned.
   */
  protected TopIdenAuthStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authCheck1, ImageView authCheck2, ImageView authCheck3, TextView authCheckText1,
      TextView authCheckText2, TextView authCheckText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCheck1 = authCheck1;
    this.authCheck2 = authCheck2;
    this.authCheck3 = authCheck3;
    this.authCheckText1 = authCheckText1;
    this.authCheckText2 = authCheckText2;
    this.authCheckText3 = authCheckText3;
  }

  @NonNull
  public static TopIdenAuthStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent leaves the returned root detached, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopIdenAuthStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopIdenAuthStepBinding>inflateInternal(inflater, R.layout.top_iden_auth_step, null, false, component);
  }

  @NonNull
  public static TopIdenAuthStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopIdenAuthStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params even when attachToRoot is false.
    return ViewDataBinding.<TopIdenAuthStepBinding>inflateInternal(inflater, R.layout.top_iden_auth_step, root, attachToRoot, component);
  }

  public static TopIdenAuthStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopIdenAuthStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one; the cast assumes the view came from
    // top_iden_auth_step.
    return (TopIdenAuthStepBinding)bind(component, view, R.layout.top_iden_auth_step);
  }
}
