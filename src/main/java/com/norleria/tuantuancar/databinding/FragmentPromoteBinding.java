/*
 * Declares the typed view fields and the inflate and bind entry points for the fragment_promote
 * layout, holding twelve views and a bindable QueryInputViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_promote, while bind wraps a view that is
 * already inflated. A subclass maps the views and fills these final fields through the protected
 * constructor.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentPromoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView rvPromoteIcon;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView promoteTitle;

  @NonNull
  public final TextView submitButton;

  /**
   * Bindable view model that this class only reads; setViewModel in the implementation class
   * stores it.
   */
  @Bindable
  protected QueryInputViewModel mViewModel;

  /**
   * _localFieldCount sizes the slots the base class keeps for observed fields; the implementation
   * passes 0. The views are stored exactly as given, in parameter order.
   */
  protected FragmentPromoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, FrameLayout frameLayout, RecyclerView rvPromoteIcon,
      TextView textView1, TextView textView2, TextView textView3, TextView promoteTitle,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.frameLayout = frameLayout;
    this.rvPromoteIcon = rvPromoteIcon;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.promoteTitle = promoteTitle;
    this.submitButton = submitButton;
  }


  @Nullable
  public QueryInputViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPromoteBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoteBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoteBinding>inflateInternal(layoutInflater, R.layout.fragment_promote, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached and without a parent's layout
   * parameters.
   */
  @NonNull
  public static FragmentPromoteBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoteBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoteBinding>inflateInternal(layoutInflater, R.layout.fragment_promote, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_promote layout; the binding is built
   * around it instead of inflating anew.
   */
  public static FragmentPromoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup keyed by R.layout.fragment_promote yields this type.
    return (FragmentPromoteBinding)bind(component, view, R.layout.fragment_promote);
  }
}
