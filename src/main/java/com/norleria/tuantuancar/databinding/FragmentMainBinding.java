/*
 * Holds the main screen's ViewPager2 and BottomNavigationViewEx, the only two views it exposes,
 * and offers the static inflate and bind entry points for R.layout.fragment_main. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and pass through to the deprecated ones,
 * which cast the base class result to this type.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.ext.BottomNavigationViewEx;

public abstract class FragmentMainBinding extends ViewDataBinding {
  // views
  @NonNull
  public final BottomNavigationViewEx mainBottom;
  @NonNull
  public final ViewPager2 mainViewpager;

  /**
   * There are no bindable variables, so the constructor only stores the two views after the base
   * sets up its field slots.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationViewEx mainBottom, ViewPager2 mainViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottom = mainBottom;
    this.mainViewpager = mainViewpager;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ((FragmentMainBinding)inflateInternal(inflater, R.layout.fragment_main, null, false, bindingComponent));
  }
  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((FragmentMainBinding)inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent));
  }
  /**
   * Wraps an existing fragment_main view hierarchy instead of inflating a new one.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentMainBinding)bind(bindingComponent, view, R.layout.fragment_main);
  }

}
