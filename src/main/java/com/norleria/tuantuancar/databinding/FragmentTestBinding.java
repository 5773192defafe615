/*
 * Exposes fifteen views of the fragment_test layout (row containers, text views and two EditTexts)
 * and a @Bindable TestFragment.DebugActions handler whose methods the subclass calls when those
 * rows and labels are clicked. The handler is set through the abstract setHandler, which the
 * subclass implements with change notification, and read back with getHandler. Every static bind
 * and inflate path ends in the data binding library with the fragment_test layout id; the plain
 * ones use DataBindingUtil's default component.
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
import com.norleria.tuantuancar.ui.fragment.me.TestFragment;

public abstract class FragmentTestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout rowLayout3;

  @NonNull
  public final LinearLayout rowLayout4;

  @NonNull
  public final TextView tvInfo102;

  @NonNull
  public final TextView tvInfo11;

  @NonNull
  public final TextView tvInfo12;

  @NonNull
  public final TextView tvInfo21;

  @NonNull
  public final TextView tvInfo22;

  @NonNull
  public final TextView tvInfo31;

  @NonNull
  public final TextView tvInfo32;

  /**
   * Mapped from the id tv_info_42 even though it is an EditText; etInfo52 likewise comes from
   * tv_info_52.
   */
  @NonNull
  public final EditText etInfo42;

  @NonNull
  public final EditText etInfo52;

  @NonNull
  public final TextView tvInfo82;

  @NonNull
  public final TextView tvInfo92;

  /**
   * Null until setHandler runs; while it is null, the subclass's click dispatch calls nothing.
   */
  @Bindable
  protected TestFragment.DebugActions mHandler;

  /**
   * The subclass passes rowLayout4 from slot 0, the root, and the other views from their mapped
   * slots; this parameter order must stay in step with its casts.
   */
  protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rowLayout1, LinearLayout rowLayout2, LinearLayout rowLayout3,
      LinearLayout rowLayout4, TextView tvInfo102, TextView tvInfo11, TextView tvInfo12,
      TextView tvInfo21, TextView tvInfo22, TextView tvInfo31, TextView tvInfo32, EditText etInfo42,
      EditText etInfo52, TextView tvInfo82, TextView tvInfo92) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.tvInfo102 = tvInfo102;
    this.tvInfo11 = tvInfo11;
    this.tvInfo12 = tvInfo12;
    this.tvInfo21 = tvInfo21;
    this.tvInfo22 = tvInfo22;
    this.tvInfo31 = tvInfo31;
    this.tvInfo32 = tvInfo32;
    this.etInfo42 = etInfo42;
    this.etInfo52 = etInfo52;
    this.tvInfo82 = tvInfo82;
    this.tvInfo92 = tvInfo92;
  }

  /**
   * The subclass stores the handler, raises a dirty flag and notifies property id 2.
   */
  public abstract void setHandler(@Nullable TestFragment.DebugActions handler);

  @Nullable
  public TestFragment.DebugActions getHandler() {
    return mHandler;
  }

  public static FragmentTestBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bindWithComponent(@NonNull View view, @Nullable Object component
      ) {
    // The cast relies on the library building a FragmentTestBinding for fragment_test.
    return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
      ) {
    return (FragmentTestBinding)inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: with no parent, LayoutInflater ignores the root element's layout_
    // attributes.
    return (FragmentTestBinding)inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
