/*
 * Abstract data-binding class for the fragment_price_container layout. It exposes that layout's
 * text views, edit texts, image views and container layouts as public final fields. It also holds
 * three bindable variables: a WeibaoViewModel, a QueryInputViewModel and a
 * PriceDetectFragment.ClickHandler. The constructor assigns every view field once, in parameter
 * order. The subclass supplies the setters for the query view model and the click handler. The
 * static inflate and bind overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_price_container.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.query.price.PriceDetectFragment;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;
import com.norleria.tuantuancar.viewmodel.WeibaoViewModel;

public abstract class FragmentPriceContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final ImageView fifthImageView;

  @NonNull
  public final ImageView sixthImageView;

  @NonNull
  public final ImageView seventhImageView;

  @NonNull
  public final ImageView eighthImageView;

  @NonNull
  public final ImageView ninthImageView;

  @NonNull
  public final ImageView tenthImageView;

  @NonNull
  public final ImageView eleventhImageView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  /**
   * This AppCompatEditText field is separate from firstEditText and secondEditText, which are
   * plain EditText views.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText appEditText;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final RelativeLayout thirdRelativeLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final RelativeLayout fourthRelativeLayout;

  @NonNull
  public final RelativeLayout fifthRelativeLayout;

  @NonNull
  public final RelativeLayout sixthRelativeLayout;

  @NonNull
  public final RelativeLayout seventhRelativeLayout;

  @NonNull
  public final RelativeLayout eighthRelativeLayout;

  @NonNull
  public final RelativeLayout ninthRelativeLayout;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView ninthTextView;

  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final TextView eleventhTextView;

  @NonNull
  public final TextView twelfthTextView;

  @NonNull
  public final TextView thirteenthTextView;

  @NonNull
  public final TextView fourteenthTextView;

  /**
   * The bindable fields are protected so that subclass setters can write them. The getters return
   * them unchanged, which is null until something assigns them.
   */
  @Bindable
  protected WeibaoViewModel mWeibaoViewModel;

  @Bindable
  protected QueryInputViewModel mQueryInputViewModel;

  @Bindable
  protected PriceDetectFragment.ClickHandler mPriceDetectCallback;

  /**
   * Arguments must be passed in exactly this order. Swapping two views of the same type still
   * compiles but wires the wrong views to the fields.
   */
  protected FragmentPriceContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      EditText firstEditText, TextView fourthTextView, TextView fifthTextView,
      EditText secondEditText, ImageView firstImageView, TextView sixthTextView,
      ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView,
      ImageView fifthImageView, ImageView sixthImageView, ImageView seventhImageView,
      ImageView eighthImageView, ImageView ninthImageView, ImageView tenthImageView,
      ImageView eleventhImageView, LinearLayout firstLinearLayout,
      androidx.appcompat.widget.AppCompatEditText appEditText, RelativeLayout firstRelativeLayout,
      RelativeLayout secondRelativeLayout, RelativeLayout thirdRelativeLayout,
      LinearLayout secondLinearLayout, RelativeLayout fourthRelativeLayout,
      RelativeLayout fifthRelativeLayout, RelativeLayout sixthRelativeLayout,
      RelativeLayout seventhRelativeLayout, RelativeLayout eighthRelativeLayout,
      RelativeLayout ninthRelativeLayout, TextView seventhTextView, TextView eighthTextView,
      TextView ninthTextView, TextView tenthTextView, TextView eleventhTextView,
      TextView twelfthTextView, TextView thirteenthTextView, TextView fourteenthTextView) {
    // The superclass call comes first, as Java requires, and receives the binding component, the
    // root view and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.firstEditText = firstEditText;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.secondEditText = secondEditText;
    this.firstImageView = firstImageView;
    this.sixthTextView = sixthTextView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.sixthImageView = sixthImageView;
    this.seventhImageView = seventhImageView;
    this.eighthImageView = eighthImageView;
    this.ninthImageView = ninthImageView;
    this.tenthImageView = tenthImageView;
    this.eleventhImageView = eleventhImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.appEditText = appEditText;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.fourthRelativeLayout = fourthRelativeLayout;
    this.fifthRelativeLayout = fifthRelativeLayout;
    this.sixthRelativeLayout = sixthRelativeLayout;
    this.seventhRelativeLayout = seventhRelativeLayout;
    this.eighthRelativeLayout = eighthRelativeLayout;
    this.ninthRelativeLayout = ninthRelativeLayout;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.thirteenthTextView = thirteenthTextView;
    this.fourteenthTextView = fourteenthTextView;
  }

  /**
   * The getter reads mQueryInputViewModel, so an implementation must store the value there for
   * getQueryInputViewModel to return it.
   */
  public abstract void setQueryInputViewModel(@Nullable QueryInputViewModel queryInputViewModel);

  @Nullable
  public QueryInputViewModel getQueryInputViewModel() {
    return mQueryInputViewModel;
  }

  /**
   * Likewise, the handler must be stored in mPriceDetectCallback for getPriceDetectCallback to
   * return it.
   */
  public abstract void setPriceDetectCallback(@Nullable PriceDetectFragment.ClickHandler priceDetectCallback);

  @Nullable
  public PriceDetectFragment.ClickHandler getPriceDetectCallback() {
    return mPriceDetectCallback;
  }

  /**
   * Returns mWeibaoViewModel, which stays null unless a subclass assigns it.
   */
  @Nullable
  public WeibaoViewModel getWeibaoViewModel() {
    return mWeibaoViewModel;
  }


  @NonNull
  public static FragmentPriceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A null root yields a detached view no matter what attachToRoot
    // says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPriceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_price_container under root, attaching only when
    // attachToRoot is true, and returns the binding for that view.
    return ViewDataBinding.<FragmentPriceContainerBinding>inflateInternal(inflater, R.layout.fragment_price_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPriceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view, and no parent layout parameters are applied.
    return ViewDataBinding.<FragmentPriceContainerBinding>inflateInternal(inflater, R.layout.fragment_price_container, null, false, component);
  }

  public static FragmentPriceContainerBinding bind(@NonNull View view) {
    // Delegates with the default component so that callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_price_container, whose layout
    // id is passed to bind.
    return (FragmentPriceContainerBinding)bind(component, view, R.layout.fragment_price_container);
  }
}
