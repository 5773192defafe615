/*
 * Exposes the include_table_diagnosis_report_head views: a LinearLayout container, two plain
 * Views, and a title TextView. Unlike the detect head, the root LinearLayout is not public, so
 * callers work through these four children. Inflate overloads go to inflateInternal with
 * R.layout.include_table_diagnosis_report_head, and bind overloads to the base bind for that id.
 * The default component fills in when none is given. Fields are final and set once.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

/**
 * Binding for R.layout.include_table_diagnosis_report_head. One block of the warranty table with its rows.
 */
public abstract class IncludeTableDiagnosisReportHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCells;

  @NonNull
  public final View titleLine;

  @NonNull
  public final View titleSpace;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies these from slots 4, 1, 2 and 3 in turn. The parameter order must stay in
   * step with those casts.
   */
  protected IncludeTableDiagnosisReportHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCells,
      View titleLine,
      View titleSpace,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCells = llCells;
    this.titleLine = titleLine;
    this.titleSpace = titleSpace;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeTableDiagnosisReportHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component through to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTableDiagnosisReportHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent receives the tree only when attachToRoot is true. A null root also drops parent
    // layout params.
    return ViewDataBinding.<IncludeTableDiagnosisReportHeadBinding>inflateInternal(inflater, R.layout.include_table_diagnosis_report_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTableDiagnosisReportHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTableDiagnosisReportHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always returns a detached root, with no parent and no attachment.
    return ViewDataBinding.<IncludeTableDiagnosisReportHeadBinding>inflateInternal(inflater, R.layout.include_table_diagnosis_report_head, null, false, component);
  }

  public static IncludeTableDiagnosisReportHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTableDiagnosisReportHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the mapper's result is cast to this type.
    return (IncludeTableDiagnosisReportHeadBinding)bind(component, view, R.layout.include_table_diagnosis_report_head);
  }
}
