/*
 * Wraps the include_table_report_head layout without exposing any child view, so callers work only
 * with the root view held by the base class. The inflate overloads delegate to inflateInternal
 * with R.layout.include_table_report_head, and the bind overloads to the base bind for that id.
 * Forms without a component use DataBindingUtil's default component.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

/**
 * Binding for R.layout.include_table_report_head. Not used by any screen; kept for the mapper.
 */
public abstract class IncludeTableReportHeadBinding extends ViewDataBinding {
  /**
   * Takes only the root and the observable field count, because no child view is kept.
   */
  protected IncludeTableReportHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeTableReportHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and passes the parent and attach flag on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTableReportHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root is added to root only when attachToRoot is true. A null root also means no parent
    // layout params.
    return ViewDataBinding.<IncludeTableReportHeadBinding>inflateInternal(inflater, R.layout.include_table_report_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTableReportHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTableReportHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root built without a parent.
    return ViewDataBinding.<IncludeTableReportHeadBinding>inflateInternal(inflater, R.layout.include_table_report_head, null, false, component);
  }

  public static IncludeTableReportHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTableReportHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of include_table_report_head, and the result for that layout id is
    // cast to this type.
    return (IncludeTableReportHeadBinding)bind(component, view, R.layout.include_table_report_head);
  }
}
