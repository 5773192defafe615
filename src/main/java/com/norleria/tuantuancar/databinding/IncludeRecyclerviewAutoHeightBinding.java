/*
 * Declares the binding type for include_recyclerview_auto_height and provides its inflate and bind
 * factories. It exposes the layout's SwipeRecyclerView and the SwipeRefreshLayout around it as
 * final fields. The constructor sets those fields once from the views the subclass maps, so
 * callers can use them directly without lookups. Every factory reduces to inflateInternal or bind
 * with this layout id, supplying the default DataBindingComponent when none is given.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norleria.tuantuancar.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for R.layout.include_recyclerview_auto_height. A pull-to-refresh list as tall as its rows.
 */
public abstract class IncludeRecyclerviewAutoHeightBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once in the constructor and never replaced.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * recyclerView comes before swipeRefresh here, the reverse of their mapping slots in the
   * subclass (2, then 1).
   */
  protected IncludeRecyclerviewAutoHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static IncludeRecyclerviewAutoHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRecyclerviewAutoHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both fields are ready as soon as this returns, since the constructor assigns them.
    return ViewDataBinding.<IncludeRecyclerviewAutoHeightBinding>inflateInternal(inflater, R.layout.include_recyclerview_auto_height, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRecyclerviewAutoHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRecyclerviewAutoHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root that the caller must attach.
    return ViewDataBinding.<IncludeRecyclerviewAutoHeightBinding>inflateInternal(inflater, R.layout.include_recyclerview_auto_height, null, false, component);
  }

  public static IncludeRecyclerviewAutoHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRecyclerviewAutoHeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (IncludeRecyclerviewAutoHeightBinding)bind(component, view, R.layout.include_recyclerview_auto_height);
  }
}
