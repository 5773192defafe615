/*
 * Declares the binding type for include_query_list, which exposes no view fields or variables, and
 * supplies the factory methods. The inflate variants create the layout, and the bind variants wrap
 * an existing view. Each overload reduces to inflateInternal or bind with this layout id, filling
 * in the default DataBindingComponent when none is passed.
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
 * Binding for R.layout.include_query_list. Not used by any screen; kept for the mapper.
 */
public abstract class IncludeQueryListBinding extends ViewDataBinding {
  protected IncludeQueryListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeQueryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeQueryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to that parent. The
    // binding is returned either way.
    return ViewDataBinding.<IncludeQueryListBinding>inflateInternal(inflater, R.layout.include_query_list, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeQueryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the root is returned detached.
    return ViewDataBinding.<IncludeQueryListBinding>inflateInternal(inflater, R.layout.include_query_list, null, false, component);
  }

  public static IncludeQueryListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeQueryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeQueryListBinding)bind(component, view, R.layout.include_query_list);
  }
}
