/*
 * Exposes the six views of the rl_progress layout as final fields, so callers can reach them
 * without findViewById. Static inflate and bind factories create a binding for that layout. Every
 * factory ends in ViewDataBinding, which builds the concrete subclass and passes the views it
 * found to the protected constructor. The non-deprecated overloads only add the default
 * DataBindingComponent and forward the call.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.colorfulprogressbar.StripeProgressBar;
import com.norleria.tuantuancar.app.wedget.colorfulprogressbar.VerticalStripeProgressBar;

public abstract class RlProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startEndImage;

  @NonNull
  public final VerticalStripeProgressBar progress1;

  @NonNull
  public final StripeProgressBar progress2;

  @NonNull
  public final VerticalStripeProgressBar progress3;

  @NonNull
  public final StripeProgressBar progress4;

  @NonNull
  public final VerticalStripeProgressBar progress5;

  /**
   * The generated subclass calls this after locating each view by id; _localFieldCount is the
   * number of observable fields the binding watches.
   */
  protected RlProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startEndImage, VerticalStripeProgressBar progress1, StripeProgressBar progress2,
      VerticalStripeProgressBar progress3, StripeProgressBar progress4,
      VerticalStripeProgressBar progress5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startEndImage = startEndImage;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
  }

  @NonNull
  public static RlProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RlProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a new binding whose root is detached; component may be null.
    return ViewDataBinding.<RlProgressBinding>inflateInternal(inflater, R.layout.rl_progress, null, false, component);
  }

  @NonNull
  public static RlProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RlProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, the inflater uses it to build the layout params even if attachToRoot
    // is false.
    return ViewDataBinding.<RlProgressBinding>inflateInternal(inflater, R.layout.rl_progress, root, attachToRoot, component);
  }

  public static RlProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RlProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one; the cast assumes the view was
    // created from rl_progress.
    return (RlProgressBinding)bind(component, view, R.layout.rl_progress);
  }
}
