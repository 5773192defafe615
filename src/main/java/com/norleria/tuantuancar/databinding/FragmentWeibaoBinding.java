/*
 * Typed holder for R.layout.fragment_weibao: a back button, three tab labels and a ViewPager2,
 * plus two bindable variables, a TabActions click handler and a WeibaoViewModel. The constructor
 * stores the views in public final fields. The getters read the variable fields directly, while
 * setting the handler is left to the abstract setClickHandler so the concrete binding can schedule
 * a rebind. The inflate and bind overloads without a component supply the default component and
 * delegate to the deprecated ones, which pass this layout id to the library.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoFragment;
import com.norleria.tuantuancar.viewmodel.WeibaoViewModel;

public abstract class FragmentWeibaoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setClickHandler is called, so anything reading it through getClickHandler must
   * allow for null.
   */
  @Bindable
  protected WeibaoFragment.TabActions mClickHandler;

  @Bindable
  protected WeibaoViewModel mViewModel;

  /**
   * Views must arrive in this order; tvTab1 to tvTab3 share a type, so a swapped argument compiles
   * but labels the tabs wrongly.
   */
  protected FragmentWeibaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, TextView tvTab1, TextView tvTab2, TextView tvTab3,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the handler in mClickHandler and request a rebind, because the
   * getter only reads that field.
   */
  public abstract void setClickHandler(@Nullable WeibaoFragment.TabActions clickHandler);

  @Nullable
  public WeibaoFragment.TabActions getClickHandler() {
    return mClickHandler;
  }

  @Nullable
  public WeibaoViewModel getViewModel() {
    return mViewModel;
  }


  @NonNull
  public static FragmentWeibaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result is the same as the four-argument overload called
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeibaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeibaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeibaoBinding>inflateInternal(inflater, R.layout.fragment_weibao, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWeibaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentWeibaoBinding>inflateInternal(inflater, R.layout.fragment_weibao, null, false, component);
  }

  public static FragmentWeibaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeibaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library bind the view as fragment_weibao, and the general result is
    // cast to this type.
    return (FragmentWeibaoBinding)bind(component, view, R.layout.fragment_weibao);
  }
}
