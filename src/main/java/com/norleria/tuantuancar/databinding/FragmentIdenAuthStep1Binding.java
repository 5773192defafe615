/*
 * Exposes sixteen views of the fragment_iden_auth_step1 layout as an abstract binding with no
 * bindable variables. It also provides static factories that inflate that layout or bind an
 * already inflated view tree. The constructor stores each view once, in the order its parameters
 * list them, and the fields are final, so they never point to other views. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those call ViewDataBinding with R.layout.fragment_iden_auth_step1 to obtain the
 * concrete binding. Callers then work with the views directly, because this class declares no
 * variables, setters or listeners.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.keyboardlib.view.CmbEditText;
import com.norleria.tuantuancar.R;

public abstract class FragmentIdenAuthStep1Binding extends ViewDataBinding {
  /**
   * The one field typed as the keyboard library's CmbEditText; plainEdit below is a standard
   * EditText.
   */
  @NonNull
  public final CmbEditText inputEdit;

  @NonNull
  public final EditText plainEdit;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowFour;

  /**
   * A LinearLayout, not a button widget, so any click behaviour on it has to be set by whoever
   * uses this binding.
   */
  @NonNull
  public final LinearLayout closeKeyboardButton;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * A TextView. Any submit action must be set as a listener by the caller, since this binding
   * declares none.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView textFour;

  protected FragmentIdenAuthStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CmbEditText inputEdit, EditText plainEdit, ImageView imageOne,
      ImageView imageTwo, ImageView clearButton, ImageView imageFour, ImageView imageFive,
      RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour,
      LinearLayout closeKeyboardButton, TextView textOne, TextView textTwo, TextView submitButton,
      TextView textFour) {
    // The int argument is handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.plainEdit = plainEdit;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.clearButton = clearButton;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.closeKeyboardButton = closeKeyboardButton;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.submitButton = submitButton;
    this.textFour = textFour;
  }

  @NonNull
  public static FragmentIdenAuthStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIdenAuthStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdenAuthStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true. Root may be null.
    return ViewDataBinding.<FragmentIdenAuthStep1Binding>inflateInternal(inflater, R.layout.fragment_iden_auth_step1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIdenAuthStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the returned view hierarchy stays detached until
    // the caller adds it.
    return ViewDataBinding.<FragmentIdenAuthStep1Binding>inflateInternal(inflater, R.layout.fragment_iden_auth_step1, null, false, component);
  }

  public static FragmentIdenAuthStep1Binding bind(@NonNull View view) {
    // Resolves the binding with the default component; the view should come from
    // fragment_iden_auth_step1.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdenAuthStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view through ViewDataBinding and casts it to
    // this type.
    return (FragmentIdenAuthStep1Binding)bind(component, view, R.layout.fragment_iden_auth_step1);
  }
}
