/*
 * Holds typed handles for the fragment_pay_detail layout: five LinearLayout rows and seventeen
 * TextViews, numbered in field order, plus a bindable QueryInputViewModel slot read through
 * getViewModel. The views are assigned once in the constructor, in the exact order its parameters
 * list them. The inflate and bind overloads all resolve through R.layout.fragment_pay_detail, and
 * return whatever binding the data binding runtime registers for that layout id. The
 * default-component overloads delegate to the deprecated ones that take an explicit component.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentPayDetailBinding extends ViewDataBinding {
  /**
   * Rows are numbered 1 to 5 and texts 1 to 17. These numbers give the order of the constructor
   * parameters, which a subclass must follow when it passes views.
   */
  @NonNull
  public final LinearLayout payDetailRow1;

  @NonNull
  public final LinearLayout payDetailRow2;

  @NonNull
  public final LinearLayout payDetailRow3;

  @NonNull
  public final LinearLayout payDetailRow4;

  @NonNull
  public final LinearLayout payDetailRow5;

  @NonNull
  public final TextView payDetailText1;

  @NonNull
  public final TextView payDetailText2;

  @NonNull
  public final TextView payDetailText3;

  @NonNull
  public final TextView payDetailText4;

  @NonNull
  public final TextView payDetailText5;

  @NonNull
  public final TextView payDetailText6;

  @NonNull
  public final TextView payDetailText7;

  @NonNull
  public final TextView payDetailText8;

  @NonNull
  public final TextView payDetailText9;

  @NonNull
  public final TextView payDetailText10;

  @NonNull
  public final TextView payDetailText11;

  @NonNull
  public final TextView payDetailText12;

  @NonNull
  public final TextView payDetailText13;

  @NonNull
  public final TextView payDetailText14;

  @NonNull
  public final TextView payDetailText15;

  @NonNull
  public final TextView payDetailText16;

  @NonNull
  public final TextView payDetailText17;

  /**
   * Null until something writes the field; getViewModel returns it unchanged.
   */
  @Bindable
  protected QueryInputViewModel viewModel;

  /**
   * Assigns each view once. The fields are final, so a binding never points at different views
   * later.
   */
  protected FragmentPayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout payDetailRow1, LinearLayout payDetailRow2, LinearLayout payDetailRow3,
      LinearLayout payDetailRow4, LinearLayout payDetailRow5, TextView payDetailText1,
      TextView payDetailText2, TextView payDetailText3, TextView payDetailText4,
      TextView payDetailText5, TextView payDetailText6, TextView payDetailText7,
      TextView payDetailText8, TextView payDetailText9, TextView payDetailText10,
      TextView payDetailText11, TextView payDetailText12, TextView payDetailText13,
      TextView payDetailText14, TextView payDetailText15, TextView payDetailText16,
      TextView payDetailText17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payDetailRow1 = payDetailRow1;
    this.payDetailRow2 = payDetailRow2;
    this.payDetailRow3 = payDetailRow3;
    this.payDetailRow4 = payDetailRow4;
    this.payDetailRow5 = payDetailRow5;
    this.payDetailText1 = payDetailText1;
    this.payDetailText2 = payDetailText2;
    this.payDetailText3 = payDetailText3;
    this.payDetailText4 = payDetailText4;
    this.payDetailText5 = payDetailText5;
    this.payDetailText6 = payDetailText6;
    this.payDetailText7 = payDetailText7;
    this.payDetailText8 = payDetailText8;
    this.payDetailText9 = payDetailText9;
    this.payDetailText10 = payDetailText10;
    this.payDetailText11 = payDetailText11;
    this.payDetailText12 = payDetailText12;
    this.payDetailText13 = payDetailText13;
    this.payDetailText14 = payDetailText14;
    this.payDetailText15 = payDetailText15;
    this.payDetailText16 = payDetailText16;
    this.payDetailText17 = payDetailText17;
  }

  @Nullable
  public QueryInputViewModel getViewModel() {
    return viewModel;
  }


  /**
   * Uses the default component. If attachToRoot is true, the inflated root is added to root.
   */
  @NonNull
  public static FragmentPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root layout params are not resolved against a container.
   */
  @NonNull
  public static FragmentPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.fragment_pay_detail.
    return ViewDataBinding.<FragmentPayDetailBinding>inflateInternal(inflater, R.layout.fragment_pay_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPayDetailBinding>inflateInternal(inflater, R.layout.fragment_pay_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_pay_detail instead of inflating again.
   */
  public static FragmentPayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_pay_detail, because the runtime chooses the
    // binding class from that layout id.
    return (FragmentPayDetailBinding)bind(component, view, R.layout.fragment_pay_detail);
  }
}
