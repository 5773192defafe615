/*
 * Base binding type for the query head layout, exposing its header image and its recycler view as
 * public fields. The static factories resolve R.layout.fragment_query_head through
 * ViewDataBinding. The short overloads use DataBindingUtil's default component, and the deprecated
 * ones take the component explicitly.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norleria.tuantuancar.R;

public abstract class FragmentQueryHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picHeadView;

  @NonNull
  public final RecyclerView headRecyclerView;

  protected FragmentQueryHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picHeadView, RecyclerView headRecyclerView) {
    // The subclass passes in views that mapBindings has already found, so this constructor only
    // stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.picHeadView = picHeadView;
    this.headRecyclerView = headRecyclerView;
  }

  @NonNull
  public static FragmentQueryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQueryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQueryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, keyed by the layout resource id, with the component possibly
    // null.
    return ViewDataBinding.<FragmentQueryHeadBinding>inflateInternal(inflater, R.layout.fragment_query_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQueryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQueryHeadBinding>inflateInternal(inflater, R.layout.fragment_query_head, null, false, component);
  }

  public static FragmentQueryHeadBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQueryHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQueryHeadBinding)bind(component, view, R.layout.fragment_query_head);
  }
}
