/*
 * Gives typed access to the root LinearLayout and the RecyclerView of the fragment_sub_account
 * layout, and sends every bind and inflate entry point to the data binding library with that
 * layout id. The plain bind and inflate overloads pass DataBindingUtil's default component; the
 * deprecated variants take one from the caller. FragmentSubAccountBindingImpl looks up the views
 * and fills the two fields through the constructor.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norleria.tuantuancar.R;

public abstract class FragmentSubAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvSubaccount;

  /**
   * Receives views the subclass has already looked up; _localFieldCount goes straight to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected FragmentSubAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView rvSubaccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvSubaccount = rvSubaccount;
  }

  public static FragmentSubAccountBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubAccountBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // expects that class to be a FragmentSubAccountBinding.
    return (FragmentSubAccountBinding)bind(component, view, R.layout.fragment_sub_account);
  }

  @Deprecated
  @NonNull
  public static FragmentSubAccountBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
      ) {
    return (FragmentSubAccountBinding)inflateInternal(inflater, R.layout.fragment_sub_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSubAccountBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view, and LayoutInflater then ignores the root
    // element's layout_ attributes.
    return (FragmentSubAccountBinding)inflateInternal(inflater, R.layout.fragment_sub_account, null, false, component);
  }

  @NonNull
  public static FragmentSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null but attachToRoot is false, root only supplies layout params and the
    // caller attaches the view later.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
