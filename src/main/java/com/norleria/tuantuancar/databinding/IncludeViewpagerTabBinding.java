/*
 * Provides the data-binding base type for the include_viewpager_tab layout: a tab indicator, a
 * ViewPager2 and a FrameLayout, with no toolbar. A subclass constructor fills the three final
 * fields. The inflate overloads delegate to ViewDataBinding.inflateInternal with
 * R.layout.include_viewpager_tab. The bind overloads wrap a view that is already inflated.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norleria.tuantuancar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IncludeViewpagerTabBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Protected, so instances come only from a subclass that supplies all three views.
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected IncludeViewpagerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager2 viewPager, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static IncludeViewpagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The only difference from the deprecated overload is that the default component is used
    // instead of one the caller chooses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeViewpagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeViewpagerTabBinding>inflateInternal(inflater, R.layout.include_viewpager_tab, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeViewpagerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeViewpagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in a container
    // itself.
    return ViewDataBinding.<IncludeViewpagerTabBinding>inflateInternal(inflater, R.layout.include_viewpager_tab, null, false, component);
  }

  public static IncludeViewpagerTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeViewpagerTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's tree came from include_viewpager_tab, the layout id
    // that selects the binding created here.
    return (IncludeViewpagerTabBinding)bind(component, view, R.layout.include_viewpager_tab);
  }
}
