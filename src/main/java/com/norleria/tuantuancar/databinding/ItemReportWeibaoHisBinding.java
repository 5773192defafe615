/*
 * Holds typed references to the item_report_weibao_his layout: a ConstraintLayout root and six
 * TextViews. inflate creates the tree and hands it to bind. bind looks up each child in a fixed
 * order and constructs the holder only when all six are present. The first missing child is
 * reported by resource name in a NullPointerException.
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

public final class ItemReportWeibaoHisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvVin;

  private ItemReportWeibaoHisBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvCopyLink, @NonNull TextView tvDate, @NonNull TextView tvExamType,
      @NonNull TextView tvReportTitle, @NonNull TextView tvScore, @NonNull TextView tvVin) {
    this.rootLayout = rootLayout;
    this.tvCopyLink = tvCopyLink;
    this.tvDate = tvDate;
    this.tvExamType = tvExamType;
    this.tvReportTitle = tvReportTitle;
    this.tvScore = tvScore;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemReportWeibaoHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportWeibaoHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflate call so it returns the layout root. A true
    // attachToParent then adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_report_weibao_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportWeibaoHisBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order decides which error is reported. With both tv_date and tv_vin absent, the
    // search stops at tv_date, the second lookup, and only that name appears in the message.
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

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // The holder keeps rootView itself as its root, cast to ConstraintLayout, and getRoot
      // returns that same instance.
      return new ItemReportWeibaoHisBinding((ConstraintLayout) rootView, tvCopyLink, tvDate,
          tvExamType, tvReportTitle, tvScore, tvVin);
    }
    // Reached only through a break, so id always names a view for which findChildViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
