/*
 * Holds the title view and the WebView of R.layout.fragment_web_common, and provides static
 * factories to inflate or bind that layout. The constructor stores the two views it is handed. The
 * overloads without a component fetch the default binding component before delegating to the
 * deprecated overloads, which call the library with this layout id. No bindable variables are
 * declared.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.jetpackmvvm.widget.BaseTitleView;
import com.norleria.tuantuancar.R;

/**
 * Binding base for R.layout.fragment_web_common; unlike fragment_web, webView here is a
 * WebView.
 */
public abstract class FragmentWebCommonBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView titleView;

  @NonNull
  public final WebView webView;

  /**
   * The WebView comes from slot 2, the view with id webcontent, so that id must name a WebView in
   * this layout or the concrete binding's cast fails.
   */
  protected FragmentWebCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result equals the four-argument overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebCommonBinding>inflateInternal(inflater, R.layout.fragment_web_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentWebCommonBinding>inflateInternal(inflater, R.layout.fragment_web_common, null, false, component);
  }

  public static FragmentWebCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library bind the view as fragment_web_common, and the general result
    // is cast to this type.
    return (FragmentWebCommonBinding)bind(component, view, R.layout.fragment_web_common);
  }
}
