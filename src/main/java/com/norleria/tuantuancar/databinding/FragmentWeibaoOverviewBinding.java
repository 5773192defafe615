/*
 * Holds direct references to eighteen views of the fragment_weibao_overview layout plus two
 * bindable variables, a WeibaoInputFragment.ClickHandler and a WeibaoViewModel, and offers the
 * usual inflate and bind factories. A concrete subclass supplies the views in constructor order
 * and implements the two setters. Those setters must store into mClickHandler and mViewModel for
 * the getters to return them. Every factory resolves to inflateInternal or bind with this layout
 * id.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoInputFragment;
import com.norleria.tuantuancar.viewmodel.WeibaoViewModel;

/**
 * Binding for R.layout.fragment_weibao_overview. Maintenance and insurance record query: licence photo, car model, VIN and price.
 */
public abstract class FragmentWeibaoOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView viewButton0;

  @NonNull
  public final EditText modelNameEdit;

  @NonNull
  public final TextView viewButton1;

  @NonNull
  public final TextView viewButton2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView viewButton3;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final LinearLayout layoutCarStyle;

  @NonNull
  public final RelativeLayout layoutLicenseResult;

  @NonNull
  public final RelativeLayout reportEntry;

  @NonNull
  public final RelativeLayout layoutVin;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCapTips;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final TextView tvPicRetake;

  @NonNull
  public final TextView tvPrice;

  /**
   * Null until setClickHandler runs. The getter returns whatever the subclass last stored here.
   */
  @Bindable
  protected WeibaoInputFragment.ClickHandler mClickHandler;

  /**
   * Same contract as mClickHandler: null until setViewModel is called.
   */
  @Bindable
  protected WeibaoViewModel mViewModel;

  /**
   * Parameters arrive in the order the subclass casts its mapped views. Reordering them here would
   * silently swap views of the same type, such as the TextView buttons, with no cast error to
   * catch it.
   */
  protected FragmentWeibaoOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView viewButton0,
      EditText modelNameEdit,
      TextView viewButton1,
      TextView viewButton2,
      ImageView ivArrow,
      ImageView viewButton3,
      ImageView ivLicense,
      LinearLayout layoutUpload,
      LinearLayout layoutCarStyle,
      RelativeLayout layoutLicenseResult,
      RelativeLayout reportEntry,
      RelativeLayout layoutVin,
      LinearLayout layoutTips,
      NestedScrollView scrollView,
      TextView tvCapTips,
      TextView mboundView2,
      TextView tvPicRetake,
      TextView tvPrice) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewButton0 = viewButton0;
    this.modelNameEdit = modelNameEdit;
    this.viewButton1 = viewButton1;
    this.viewButton2 = viewButton2;
    this.ivArrow = ivArrow;
    this.viewButton3 = viewButton3;
    this.ivLicense = ivLicense;
    this.layoutUpload = layoutUpload;
    this.layoutCarStyle = layoutCarStyle;
    this.layoutLicenseResult = layoutLicenseResult;
    this.reportEntry = reportEntry;
    this.layoutVin = layoutVin;
    this.layoutTips = layoutTips;
    this.scrollView = scrollView;
    this.tvCapTips = tvCapTips;
    this.mboundView2 = mboundView2;
    this.tvPicRetake = tvPicRetake;
    this.tvPrice = tvPrice;
  }

  /**
   * Abstract so the subclass can both store the value and schedule its own rebind. A null handler
   * is allowed.
   */
  public abstract void setClickHandler(@Nullable WeibaoInputFragment.ClickHandler clickHandler);

  @Nullable
  public WeibaoInputFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * A null model is permitted, and getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable WeibaoViewModel viewModel);

  @Nullable
  public WeibaoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWeibaoOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so this behaves like the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeibaoOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeibaoOverviewBinding>inflateInternal(inflater, R.layout.fragment_weibao_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeibaoOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeibaoOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and any layout params declared on
    // it are not applied.
    return ViewDataBinding.<FragmentWeibaoOverviewBinding>inflateInternal(inflater, R.layout.fragment_weibao_overview, null, false, component);
  }

  public static FragmentWeibaoOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeibaoOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_weibao_overview; the layout id tells the base
    // class which binding to build.
    return (FragmentWeibaoOverviewBinding)bind(component, view, R.layout.fragment_weibao_overview);
  }
}
