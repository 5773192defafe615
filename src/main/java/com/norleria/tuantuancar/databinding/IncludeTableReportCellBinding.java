/*
 * Exposes two TextViews of the include_table_report_cell layout, tvTimeKm and tvTimeKmPersent, as
 * final fields for callers to fill in. The inflate overloads delegate to inflateInternal with
 * R.layout.include_table_report_cell, and the bind overloads to the base bind for that id.
 * Overloads without a component use DataBindingUtil's default, and the mapper chooses the concrete
 * subclass.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

/**
 * Binding for R.layout.include_table_report_cell. One warranty table row: mileage and capacity reduction.
 */
public abstract class IncludeTableReportCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTimeKm;

  @NonNull
  public final TextView tvTimeKmPersent;

  /**
   * The subclass passes slot 1 as tvTimeKm and slot 2 as tvTimeKmPersent. The root is kept by the
   * base class only.
   */
  protected IncludeTableReportCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTimeKm,
      TextView tvTimeKmPersent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTimeKm = tvTimeKm;
    this.tvTimeKmPersent = tvTimeKmPersent;
  }

  @NonNull
  public static IncludeTableReportCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTableReportCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is not added to root, and root only supplies layout
    // params.
    return ViewDataBinding.<IncludeTableReportCellBinding>inflateInternal(inflater, R.layout.include_table_report_cell, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTableReportCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTableReportCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root wherever it needs the row.
    return ViewDataBinding.<IncludeTableReportCellBinding>inflateInternal(inflater, R.layout.include_table_report_cell, null, false, component);
  }

  public static IncludeTableReportCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTableReportCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an include_table_report_cell tree, and casts the mapper's result to this
    // type.
    return (IncludeTableReportCellBinding)bind(component, view, R.layout.include_table_report_cell);
  }
}
