/*
 * Holds the title view and the content layout for R.layout.fragment_web, and provides static
 * factories that inflate or bind that layout. The constructor only stores the two views it
 * receives. The overloads without a component argument fetch the default binding component and
 * forward to the deprecated overloads. Those call the library's inflateInternal or bind with this
 * layout id. No bindable variables are declared, so the binding carries views only.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.jetpackmvvm.widget.BaseTitleView;
import com.norleria.tuantuancar.R;

/**
 * Binding base for R.layout.fragment_web; contentLayout is a LinearLayout here, unlike
 * fragment_web_common where it is a WebView.
 */
public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView titleView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * titleView and contentLayout must arrive in this order, matching bindings[1] and bindings[2] in
   * the Impl.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView titleView, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this gives the same result as the four-argument overload
    // called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, so root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library bind the view as fragment_web, and the general result is
    // cast to this type.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
