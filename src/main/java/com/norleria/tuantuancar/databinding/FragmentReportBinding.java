/*
 * Base binding type for the report layout, exposing a MagicIndicator, a container LinearLayout and
 * a ViewPager2 as public views, plus a bindable ReportViewModel. Only a getter is declared for the
 * view model here. Static inflate and bind methods resolve R.layout.fragment_report through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.ReportViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected and bindable, so a subclass can assign it and report the change; it is null until
   * assigned.
   */
  @Bindable
  protected ReportViewModel viewModel;

  /**
   * The views are passed in already resolved, so the order of these parameters must match how the
   * subclass casts its mapped slots.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, LinearLayout containerLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.containerLayout = containerLayout;
    this.viewPager = viewPager;
  }

  @Nullable
  public ReportViewModel getViewModel() {
    return viewModel;
  }


  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding are delegated to ViewDataBinding, keyed by the layout
    // resource id.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_report.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
