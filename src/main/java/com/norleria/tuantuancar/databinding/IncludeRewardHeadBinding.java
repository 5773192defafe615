/*
 * Wraps the include_reward_head layout but exposes no child view. Callers reach the tree only
 * through the root view kept by the base class. The inflate overloads go to inflateInternal with
 * R.layout.include_reward_head, and the bind overloads to the base bind for that id. Overloads
 * without a component use DataBindingUtil's default.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

/**
 * Binding for R.layout.include_reward_head. Not used by any screen; kept for the mapper.
 */
public abstract class IncludeRewardHeadBinding extends ViewDataBinding {
  /**
   * Takes only the root and the count of observable fields, because the layout has no id-marked
   * child to keep.
   */
  protected IncludeRewardHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeRewardHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether root receives the new
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRewardHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a fresh inflation; its root is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<IncludeRewardHeadBinding>inflateInternal(inflater, R.layout.include_reward_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRewardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRewardHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root carries no parent layout params.
    return ViewDataBinding.<IncludeRewardHeadBinding>inflateInternal(inflater, R.layout.include_reward_head, null, false, component);
  }

  public static IncludeRewardHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRewardHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of include_reward_head, and casts the mapper's result
    // to this type.
    return (IncludeRewardHeadBinding)bind(component, view, R.layout.include_reward_head);
  }
}
