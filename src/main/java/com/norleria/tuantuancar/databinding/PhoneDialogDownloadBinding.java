/*
 * Declares the views and the button-handler variable of the download dialog layout for the data
 * binding library. Concrete behaviour lives in a subclass: setListener is abstract, and the
 * inflate and bind overloads hand the work to ViewDataBinding. Each of them in the end runs
 * inflateInternal or bind with R.layout.phone_dialog_download, and the library builds the concrete
 * binding for that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.DownloadDialogFragment;
import com.norleria.tuantuancar.app.wedget.NumberProgressBar;

public abstract class PhoneDialogDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final View onePxLineVertical;

  @NonNull
  public final LinearLayout progressPart;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final TextView updateProgressText;

  /**
   * Holds the handler that the concrete class calls on button clicks. Subclasses write it in
   * setListener, and getListener reads it back, so it is null until a handler is set.
   */
  @Bindable
  protected DownloadDialogFragment.DownloadButtonHandler mListener;

  protected PhoneDialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView okButton, View onePxLineVertical, LinearLayout progressPart,
      RelativeLayout rlContent, TextView titleText, NumberProgressBar progressBar,
      TextView updateProgressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.onePxLineVertical = onePxLineVertical;
    this.progressPart = progressPart;
    this.rlContent = rlContent;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.updateProgressText = updateProgressText;
  }

  /**
   * The implementation stores the handler, marks the binding dirty and notifies observers of the
   * listener property. Null is allowed and leaves both buttons without any effect.
   */
  public abstract void setListener(@Nullable DownloadDialogFragment.DownloadButtonHandler Listener);

  @Nullable
  public DownloadDialogFragment.DownloadButtonHandler getListener() {
    return mListener;
  }

  @NonNull
  public static PhoneDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever was last installed through
    // DataBindingUtil.setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root as attachToRoot says and returns the binding
    // bound to the layout id, so the result has the concrete subclass type.
    return ViewDataBinding.<PhoneDialogDownloadBinding>inflateInternal(inflater, R.layout.phone_dialog_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhoneDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<PhoneDialogDownloadBinding>inflateInternal(inflater, R.layout.phone_dialog_download, null, false, component);
  }

  public static PhoneDialogDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneDialogDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the binding for this layout id, and the cast
    // narrows it to this class. A view from another layout is not accepted.
    return (PhoneDialogDownloadBinding)bind(component, view, R.layout.phone_dialog_download);
  }
}
