/*
 * Binds the fragment_detection layout. It holds typed references to its text views, images, rows,
 * labels, containers and two AppCompatEditText inputs. It also holds two bindable variables: a
 * QueryInputViewModel and a DetectionFragment.ClickHandler. Unlike the two simpler bindings, both
 * setters are abstract here, so the generated subclass supplies how each value is stored.
 * Inflation and binding go through ViewDataBinding.inflateInternal or bind with the
 * fragment_detection id, and the component defaults to DataBindingUtil.getDefaultComponent().
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.query.DetectionFragment;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentDetectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView textTertiary;

  /**
   * Eight image views form one group; each one, like every view field here, is final and set once
   * in the constructor.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final AppCompatEditText inputPrimary;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final LinearLayout layoutSecondary;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowFour;

  @NonNull
  public final RelativeLayout rowFive;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final AppCompatEditText inputSecondary;

  /**
   * Null until setQueryInputViewModel is called on the subclass.
   */
  @Bindable
  protected QueryInputViewModel queryInputViewModel;

  /**
   * Click handler type from DetectionFragment; null until setDetectionPresenter stores one.
   */
  @Bindable
  protected DetectionFragment.ClickHandler detectionPresenter;

  /**
   * Takes 27 views in a fixed order that the subclass must match position for position: three
   * texts, eight images, layoutMain, inputPrimary, rowOne, layoutSecondary, rowTwo to rowFive,
   * seven labels, then inputSecondary. Swapping two arguments of the same type would still compile
   * and would bind the wrong view.
   */
  protected FragmentDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPrimary, TextView textSecondary, TextView textTertiary, ImageView imageOne,
      ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive,
      ImageView imageSix, ImageView imageSeven, ImageView imageEight, LinearLayout layoutMain,
      AppCompatEditText inputPrimary, RelativeLayout rowOne, LinearLayout layoutSecondary,
      RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour,
      RelativeLayout rowFive, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      AppCompatEditText inputSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.layoutMain = layoutMain;
    this.inputPrimary = inputPrimary;
    this.rowOne = rowOne;
    this.layoutSecondary = layoutSecondary;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.inputSecondary = inputSecondary;
  }

  /**
   * Abstract, so callers go through the subclass implementation; the getter below only reads the
   * stored field.
   */
  public abstract void setQueryInputViewModel(@Nullable QueryInputViewModel queryInputViewModel);

  @Nullable
  public QueryInputViewModel getQueryInputViewModel() {
    return queryInputViewModel;
  }

  /**
   * getDetectionPresenter returns whatever the subclass has stored in detectionPresenter.
   */
  public abstract void setDetectionPresenter(
      @Nullable DetectionFragment.ClickHandler detectionPresenter);

  @Nullable
  public DetectionFragment.ClickHandler getDetectionPresenter() {
    return detectionPresenter;
  }

  @NonNull
  public static FragmentDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the layout's binding expressions use the app-wide
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, giving a detached tree.
    return ViewDataBinding.<FragmentDetectionBinding>inflateInternal(inflater, R.layout.fragment_detection, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentDetectionBinding>inflateInternal(inflater, R.layout.fragment_detection, root, attachToRoot, component);
  }

  public static FragmentDetectionBinding bind(@NonNull View view) {
    // Wraps an existing view of fragment_detection instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_detection.
    return (FragmentDetectionBinding)bind(component, view, R.layout.fragment_detection);
  }
}
