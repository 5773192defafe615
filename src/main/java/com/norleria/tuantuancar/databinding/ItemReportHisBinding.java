/*
 * Holds typed references to the item_report_his layout: a ConstraintLayout root and eleven
 * TextViews. Both inflate overloads end in bind, which resolves the views one by one in
 * declaration order. The holder is built only after every lookup succeeds. The first id that
 * cannot be found stops the sequence and is reported by resource name in a NullPointerException,
 * so callers get either all eleven views or an exception.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class ItemReportHisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvRedpoint;

  @NonNull
  public final TextView tvReportState;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShowPage;

  @NonNull
  public final TextView tvShowPdf;

  @NonNull
  public final TextView tvShowPdf2;

  @NonNull
  public final TextView tvVin;

  /**
   * Private, so the only way to obtain an instance is through bind, which passes in only views it
   * actually found.
   */
  private ItemReportHisBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView tvCopyLink,
      @NonNull TextView tvDate, @NonNull TextView tvExamType, @NonNull TextView tvRedpoint,
      @NonNull TextView tvReportState, @NonNull TextView tvReportTitle, @NonNull TextView tvScore,
      @NonNull TextView tvShowPage, @NonNull TextView tvShowPdf, @NonNull TextView tvShowPdf2,
      @NonNull TextView tvVin) {
    this.rootLayout = rootLayout;
    this.tvCopyLink = tvCopyLink;
    this.tvDate = tvDate;
    this.tvExamType = tvExamType;
    this.tvRedpoint = tvRedpoint;
    this.tvReportState = tvReportState;
    this.tvReportTitle = tvReportTitle;
    this.tvScore = tvScore;
    this.tvShowPage = tvShowPage;
    this.tvShowPdf = tvShowPdf;
    this.tvShowPdf2 = tvShowPdf2;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemReportHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater so the returned root is the layout's own root.
    // When it is true, the view is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_report_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportHisBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If tv_show_pdf were absent, for example, the first eight lookups succeed and the ninth
    // breaks here with id holding R.id.tv_show_pdf. tv_show_pdf_2 and tv_vin are then never
    // searched.
    missingId: {
      id = R.id.tv_copy_link;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_exam_type;
      TextView tvExamType = ViewBindings.findChildViewById(rootView, id);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.tv_redpoint;
      TextView tvRedpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpoint == null) {
        break missingId;
      }

      id = R.id.tv_report_state;
      TextView tvReportState = ViewBindings.findChildViewById(rootView, id);
      if (tvReportState == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_show_page;
      TextView tvShowPage = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPage == null) {
        break missingId;
      }

      id = R.id.tv_show_pdf;
      TextView tvShowPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPdf == null) {
        break missingId;
      }

      id = R.id.tv_show_pdf_2;
      TextView tvShowPdf2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPdf2 == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; a different root type
      // throws ClassCastException rather than the missing-view error.
      return new ItemReportHisBinding((ConstraintLayout) rootView, tvCopyLink, tvDate, tvExamType,
          tvRedpoint, tvReportState, tvReportTitle, tvScore, tvShowPage, tvShowPdf, tvShowPdf2,
          tvVin);
    }
    // getResourceName gives the package-qualified entry name, so the message names the view
    // instead of showing its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
