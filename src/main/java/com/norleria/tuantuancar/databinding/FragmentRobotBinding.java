/*
 * Gives typed access to the views of the robot screen layout, among them four tab TextViews, a
 * ViewPager2 and a FragmentContainerView, and holds a QueryInputViewModel variable. Each inflate
 * and bind overload resolves to a ViewDataBinding call keyed to R.layout.fragment_robot, using
 * DataBindingUtil's default component unless one is passed in. Unlike the other two base bindings
 * in this package, it declares only a getter for its variable. The setter is declared in
 * FragmentRobotBindingImpl.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentRobotBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView carSelectContainer;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout carPartLayout;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Held for getViewModel. The concrete binding does not read it when it binds views.
   */
  @Bindable
  protected QueryInputViewModel viewModel;

  /**
   * The concrete binding passes 0 for _localFieldCount because it tracks no observable value. This
   * constructor only stores the view references.
   */
  protected FragmentRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView carSelectContainer, ImageView headImage, AppCompatImageView backImage,
      LinearLayout carPartLayout, TextView tvTab1, TextView tvTab2, TextView tvTab3,
      TextView tvTab4, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carSelectContainer = carSelectContainer;
    this.headImage = headImage;
    this.backImage = backImage;
    this.carPartLayout = carPartLayout;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.viewPager = viewPager;
  }

  @Nullable
  public QueryInputViewModel getViewModel() {
    return viewModel;
  }


  @NonNull
  public static FragmentRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. root provides layout params and, when
    // attachToRoot is true, becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRobotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves placing the root view to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotBinding>inflateInternal(inflater, R.layout.fragment_robot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotBinding>inflateInternal(inflater, R.layout.fragment_robot, null, false, component);
  }

  public static FragmentRobotBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_robot layout, because the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRobotBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRobotBinding)bind(component, view, R.layout.fragment_robot);
  }
}
