/*
 * Exposes four views of the include_table_detect_report_head layout: a root LinearLayout, an inner
 * LinearLayout, a title TextView and a line View. The root is public here as rootLayout, so
 * callers can add children to it or change it directly. Inflate overloads delegate to
 * inflateInternal with R.layout.include_table_detect_report_head, and bind overloads to the base
 * bind for the same id. The default component is used when none is passed. Every view reference is
 * final and set once in the constructor.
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
 * Binding for R.layout.include_table_detect_report_head. One block of the warranty table: a title cell and the rows added under it.
 */
public abstract class IncludeTableDetectReportHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeadCell;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHeadCellLine;

  /**
   * The subclass passes the views by slot: llHeadCell 1, rootLayout 0, tvTitle 2, vHeadCellLine 3.
   * Reordering the parameters means reordering those casts.
   */
  protected IncludeTableDetectReportHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeadCell,
      LinearLayout rootLayout,
      TextView tvTitle,
      View vHeadCellLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeadCell = llHeadCell;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.vHeadCellLine = vHeadCellLine;
  }

  @NonNull
  public static IncludeTableDetectReportHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTableDetectReportHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the caller attaches the
    // view.
    return ViewDataBinding.<IncludeTableDetectReportHeadBinding>inflateInternal(inflater, R.layout.include_table_detect_report_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTableDetectReportHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTableDetectReportHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params, for callers that add the view themselves.
    return ViewDataBinding.<IncludeTableDetectReportHeadBinding>inflateInternal(inflater, R.layout.include_table_detect_report_head, null, false, component);
  }

  public static IncludeTableDetectReportHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTableDetectReportHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of this layout. The cast depends on the mapper giving a
    // matching subclass for the layout id.
    return (IncludeTableDetectReportHeadBinding)bind(component, view, R.layout.include_table_detect_report_head);
  }
}
