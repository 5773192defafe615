/*
 * Declares the data-binding contract for the fragment_version layout: four view references filled
 * in by a concrete subclass, one bindable click handler, and static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_version. Every bind
 * overload ends in ViewDataBinding.bind with the same layout id. In both cases the default binding
 * component is used unless one is passed, so the data-binding runtime, not this class, supplies
 * the concrete binding. Callers get an instance from these factories, then give it a
 * VersionFragment.VersionActions through setHandler and can read it back with getHandler.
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
import com.norleria.tuantuancar.ui.fragment.me.VersionFragment;

public abstract class FragmentVersionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView cpRightText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView checkUpdateText;

  /**
   * Set by the subclass's setHandler and read by its onViewClick at the moment of a click; it may
   * stay null, in which case the shown implementation ignores the click.
   */
  @Bindable
  protected VersionFragment.VersionActions handler;

  protected FragmentVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView cpRightText, TextView versionText,
      TextView checkUpdateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cpRightText = cpRightText;
    this.versionText = versionText;
    this.checkUpdateText = checkUpdateText;
  }

  /**
   * The implementation stores the value, marks the binding dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setHandler(@Nullable VersionFragment.VersionActions handler);

  @Nullable
  public VersionFragment.VersionActions getHandler() {
    return handler;
  }

  /**
   * Shorthand that passes the default binding component to the four-argument form; with
   * attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVersionBinding>inflateInternal(inflater, R.layout.fragment_version, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVersionBinding>inflateInternal(inflater, R.layout.fragment_version, null, false, component);
  }

  public static FragmentVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVersionBinding)bind(component, view, R.layout.fragment_version);
  }
}
