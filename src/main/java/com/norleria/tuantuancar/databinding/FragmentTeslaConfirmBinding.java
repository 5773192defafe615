/*
 * Exposes the nine views of its layout as final fields, set once by the subclass constructor, plus
 * a @Bindable QueryInputViewModel reference that starts null. Each static bind and inflate entry
 * point ends in the data binding library with R.layout.fragment_tesla_confirm; the non-deprecated
 * ones supply DataBindingUtil's default component. Only a getter is declared for the view model,
 * so code holding this type sets it through setVariable or the subclass's setViewModel.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentTeslaConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTesla;

  @NonNull
  public final AppCompatImageView ivTeslaBg;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvModels;

  @NonNull
  public final TextView tvModelX;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvTesla;

  /**
   * Null until the subclass's setViewModel runs, either directly or through setVariable with id 3.
   */
  @Bindable
  protected QueryInputViewModel mViewModel;

  /**
   * Parameter order differs from the slot order in the subclass, which casts each slot to the
   * matching parameter, so the two lists must change together.
   */
  protected FragmentTeslaConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTesla, AppCompatImageView ivTeslaBg, LinearLayout rootLayout,
      TextView tvModels, TextView tvModelX, TextView tvSubmit, TextView tvSubtitle1,
      TextView tvSubtitle2, TextView tvTesla) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTesla = ivTesla;
    this.ivTeslaBg = ivTeslaBg;
    this.rootLayout = rootLayout;
    this.tvModels = tvModels;
    this.tvModelX = tvModelX;
    this.tvSubmit = tvSubmit;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTesla = tvTesla;
  }

  public static FragmentTeslaConfirmBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeslaConfirmBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library building a FragmentTeslaConfirmBinding for this layout id.
    return (FragmentTeslaConfirmBinding)bind(component, view, R.layout.fragment_tesla_confirm);
  }

  @Deprecated
  @NonNull
  public static FragmentTeslaConfirmBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
      ) {
    return (FragmentTeslaConfirmBinding)inflateInternal(inflater, R.layout.fragment_tesla_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTeslaConfirmBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view whose root layout_ attributes
    // LayoutInflater ignores.
    return (FragmentTeslaConfirmBinding)inflateInternal(inflater, R.layout.fragment_tesla_confirm, null, false, component);
  }

  @Nullable
  public QueryInputViewModel getViewModel() {
    // May return null; nothing here assigns mViewModel.
    return mViewModel;
  }


  @NonNull
  public static FragmentTeslaConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the view
    // is not attached.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTeslaConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
