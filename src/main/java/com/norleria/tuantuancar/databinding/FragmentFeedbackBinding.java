/*
 * Exposes the views of the fragment_feedback layout as final fields: two EditText inputs, one
 * LinearLayout and five TextViews. It also holds two bindable variables, a MeViewModel and a
 * FeedbackFragment.ClickHandler. Instances come from the static inflate and bind factories, which
 * go through ViewDataBinding with the layout id, and a concrete subclass implements the two
 * abstract setters.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.me.FeedbackFragment;
import com.norleria.tuantuancar.viewmodel.MeViewModel;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final EditText feedbackContactEditText;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final TextView feedbackTextA;

  @NonNull
  public final TextView feedbackTextB;

  @NonNull
  public final TextView feedbackTextC;

  @NonNull
  public final TextView feedbackTextD;

  @NonNull
  public final TextView feedbackTextE;

  /**
   * Nothing in this class assigns this field, and the setter accepts null, so binding expressions
   * that use it must handle a missing model.
   */
  @Bindable
  protected MeViewModel mViewModel;

  @Bindable
  protected FeedbackFragment.ClickHandler mClickHandler;

  /**
   * The eight view parameters are stored in the fields of the same name, with no null checks. The
   * two EditTexts, and separately the five TextViews, share a type, so their positions must match
   * their names.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText feedbackEditText, EditText feedbackContactEditText, LinearLayout feedbackLayout,
      TextView feedbackTextA, TextView feedbackTextB, TextView feedbackTextC, TextView feedbackTextD,
      TextView feedbackTextE) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackEditText = feedbackEditText;
    this.feedbackContactEditText = feedbackContactEditText;
    this.feedbackLayout = feedbackLayout;
    this.feedbackTextA = feedbackTextA;
    this.feedbackTextB = feedbackTextB;
    this.feedbackTextC = feedbackTextC;
    this.feedbackTextD = feedbackTextD;
    this.feedbackTextE = feedbackTextE;
  }

  /**
   * The setter is named setFeedbackViewModel, while the getter is getViewModel. The getter returns
   * mViewModel only if the subclass's implementation assigns that field.
   */
  public abstract void setFeedbackViewModel(@Nullable MeViewModel viewModel);

  /**
   * Paired with getClickHandler, which reads mClickHandler. This class never writes that field, so
   * its value depends on the subclass.
   */
  public abstract void setFeedbackHandler(@Nullable FeedbackFragment.ClickHandler clickHandler);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public FeedbackFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }



  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the two-argument one, both with
    // R.layout.fragment_feedback.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to the inherited ViewDataBinding.bind, not to this class's
    // own overloads, and the cast narrows its ViewDataBinding result.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
