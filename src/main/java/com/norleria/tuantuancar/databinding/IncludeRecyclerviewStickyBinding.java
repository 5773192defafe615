/*
 * Holds the swipeRefresh and recyclerView views of the include_recyclerview_sticky layout as final
 * fields; unlike include_recyclerview, there is no button field. The static inflate and bind
 * overloads add the default component where none is given. They then delegate to inflateInternal
 * or the base bind with R.layout.include_recyclerview_sticky, and the mapper builds the concrete
 * subclass. The views are fixed at construction for the binding's whole life.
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
 * Binding for R.layout.include_recyclerview_sticky. A pull-to-refresh list whose section headers stick.
 */
public abstract class IncludeRecyclerviewStickyBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Subclasses pass the two views in this order, recyclerView first and swipeRefresh second, which
   * is the reverse of their slot numbers.
   */
  protected IncludeRecyclerviewStickyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static IncludeRecyclerviewStickyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRecyclerviewStickyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
    // layout params, and may be null.
    return ViewDataBinding.<IncludeRecyclerviewStickyBinding>inflateInternal(inflater, R.layout.include_recyclerview_sticky, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRecyclerviewStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRecyclerviewStickyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<IncludeRecyclerviewStickyBinding>inflateInternal(inflater, R.layout.include_recyclerview_sticky, null, false, component);
  }

  public static IncludeRecyclerviewStickyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRecyclerviewStickyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this sticky layout. The mapper's result for the layout id is
    // cast to this type.
    return (IncludeRecyclerviewStickyBinding)bind(component, view, R.layout.include_recyclerview_sticky);
  }
}
