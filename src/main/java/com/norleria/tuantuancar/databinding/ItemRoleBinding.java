/*
 * Declares the data-binding holder for the item_role layout, exposing its LinearLayout root and
 * one TextView as public final fields fixed at construction. The static bind and inflate methods
 * pass the layout id to the ViewDataBinding runtime and cast the result to this type. The
 * overloads that take no component fill in DataBindingUtil's default component and route through
 * the deprecated component-taking variants.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

public abstract class ItemRoleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  /**
   * Subclasses supply views they have already located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  public static ItemRoleBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoleBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
    // The layout id tells the data-binding runtime which binding to create for root, and the
    // result is narrowed to this abstract type.
    return (ItemRoleBinding)bind(component, root, R.layout.item_role);
  }

  @Deprecated
  @NonNull
  public static ItemRoleBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return (ItemRoleBinding)inflateInternal(inflater, R.layout.item_role, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemRoleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a container, so the root gets no parent layout params and is not attached.
    return (ItemRoleBinding)inflateInternal(inflater, R.layout.item_role, null, false, component);
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflateWithGroup(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
