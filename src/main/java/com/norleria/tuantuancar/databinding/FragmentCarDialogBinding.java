/*
 * Declares the handles for the fragment_car_dialog layout, plus a bindable QueryInputViewModel.
 * The views are a close ImageView, the LinearLayout, a SwipeRecyclerView list and a title
 * TextView. The inflate and bind overloads obtain the binding for R.layout.fragment_car_dialog
 * from ViewDataBinding, which creates the subclass that passes the views to the constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentCarDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout dialogLayout;

  /**
   * A SwipeRecyclerView; this binding only holds the reference and sets nothing on it.
   */
  @NonNull
  public final SwipeRecyclerView rvCarSub;

  @NonNull
  public final TextView titleText;

  /**
   * Read through getViewModel; this class declares no setter for it, so it is null until a
   * subclass stores one.
   */
  @Bindable
  protected QueryInputViewModel viewModel;

  /**
   * closeImage, dialogLayout, rvCarSub and titleText are filled by position, so their order
   * must stay the same.
   */
  protected FragmentCarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, LinearLayout dialogLayout, SwipeRecyclerView rvCarSub,
      TextView titleText) {
    // Passes the local field count on to ViewDataBinding, which uses it as the number of
    // observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.dialogLayout = dialogLayout;
    this.rvCarSub = rvCarSub;
    this.titleText = titleText;
  }

  @Nullable
  public QueryInputViewModel getViewModel() {
    return viewModel;
  }


  @NonNull
  public static FragmentCarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root receives the view only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_car_dialog through ViewDataBinding and returns the binding tied
    // to the new tree.
    return ViewDataBinding.<FragmentCarDialogBinding>inflateInternal(inflater, R.layout.fragment_car_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarDialogBinding>inflateInternal(inflater, R.layout.fragment_car_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_car_dialog instead of inflating a new one.
   */
  public static FragmentCarDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_car_dialog, whose layout id picks the
    // subclass.
    return (FragmentCarDialogBinding)bind(component, view, R.layout.fragment_car_dialog);
  }
}
