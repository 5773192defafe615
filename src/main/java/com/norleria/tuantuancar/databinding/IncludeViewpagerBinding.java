/*
 * Provides the data-binding base type for the include_viewpager layout. It exposes the layout's
 * toolbar, tab indicator, ViewPager2 and FrameLayout as final fields, which a subclass constructor
 * fills once it has found those views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.include_viewpager. The bind overloads wrap a view
 * that is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norleria.tuantuancar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IncludeViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Protected, so a binding is built only by a subclass that has already located all four views.
   * The local field count goes unchanged to ViewDataBinding, which uses it to size its
   * observed-field tracking.
   */
  protected IncludeViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, MagicIndicator magicIndicator, ViewPager2 viewPager,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the deprecated four-argument overload only in using the default binding
    // component instead of one chosen by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeViewpagerBinding>inflateInternal(inflater, R.layout.include_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false inflates the tree detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<IncludeViewpagerBinding>inflateInternal(inflater, R.layout.include_viewpager, null, false, component);
  }

  public static IncludeViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells ViewDataBinding which binding to create for the view. The
    // cast holds only when the view's tree was inflated from include_viewpager.
    return (IncludeViewpagerBinding)bind(component, view, R.layout.include_viewpager);
  }
}
