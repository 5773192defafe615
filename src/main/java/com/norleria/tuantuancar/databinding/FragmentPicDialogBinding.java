/*
 * Abstract data-binding class for the fragment_pic_dialog layout. It holds the root LinearLayout
 * view and a bindable DismissHandler, and offers static inflate and bind entry points. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with the layout id. The subclass
 * supplies setCallback.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.home.PicBottomDialogFragment;

public abstract class FragmentPicDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @Bindable
  protected PicBottomDialogFragment.DismissHandler mCallback;

  protected FragmentPicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * Implementations must store the handler in mCallback, because getCallback only reads that field
   * back.
   */
  public abstract void setCallback(@Nullable PicBottomDialogFragment.DismissHandler callback);

  @Nullable
  public PicBottomDialogFragment.DismissHandler getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentPicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root inflates the view without a parent, so attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_pic_dialog under root, attaching only when
    // attachToRoot is true, and returns the binding for the inflated view.
    return ViewDataBinding.<FragmentPicDialogBinding>inflateInternal(inflater, R.layout.fragment_pic_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, and no parent layout parameters
    // are applied to its root.
    return ViewDataBinding.<FragmentPicDialogBinding>inflateInternal(inflater, R.layout.fragment_pic_dialog, null, false, component);
  }

  public static FragmentPicDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPicDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_pic_dialog, since that layout id
    // selects the binding type.
    return (FragmentPicDialogBinding)bind(component, view, R.layout.fragment_pic_dialog);
  }
}
