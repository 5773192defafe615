/*
 * Holds references to the fragment_diagnosis views: a back image, three tab labels and a
 * ViewPager2. Unlike the other bindings here, it declares no bindable variables, so it has no
 * setters and callers drive these views directly.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norleria.tuantuancar.R;

/**
 * Binding for R.layout.fragment_diagnosis. Black-box diagnosis: three step tabs over a pager.
 */
public abstract class FragmentDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * All views arrive as positional arguments, and the three tab TextViews share a type, so
   * reordering them would compile but swap which tab each field names.
   */
  protected FragmentDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage,
      TextView tvTab1,
      TextView tvTab2,
      TextView tvTab3,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDiagnosisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagnosisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiagnosisBinding>inflateInternal(inflater, R.layout.fragment_diagnosis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagnosisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must place the returned root view
    // in a parent itself.
    return ViewDataBinding.<FragmentDiagnosisBinding>inflateInternal(inflater, R.layout.fragment_diagnosis, null, false, component);
  }

  public static FragmentDiagnosisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiagnosisBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library resolve the binding for this layout, and the cast relies on
    // the view having been inflated from fragment_diagnosis.
    return (FragmentDiagnosisBinding)bind(component, view, R.layout.fragment_diagnosis);
  }
}
