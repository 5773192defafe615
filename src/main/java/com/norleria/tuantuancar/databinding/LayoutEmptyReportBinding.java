/*
 * Holds references to the views of the layout_empty_report layout: a LinearLayout root, which also
 * serves as the lieStationEmpty view, containing an iv_empty ImageView and a tv_empty TextView.
 * The inflate methods create the layout and hand its root to bind, and bind can also wrap a root
 * inflated elsewhere. bind finds the image, takes the root as lieStationEmpty, then finds the
 * text, and throws naming the first missing ID.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class LayoutEmptyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Same object as rootView, set in bind by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout lieStationEmpty;

  @NonNull
  public final TextView tvEmpty;

  private LayoutEmptyReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout lieStationEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.lieStationEmpty = lieStationEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can produce matching layout params; the root is
    // attached separately and only when asked.
    View root = inflater.inflate(R.layout.layout_empty_report, parent, false);
    // With attachToParent true the parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_empty is checked before the root is cast, so a root lacking it reports the missing ID
      // instead of failing on the cast.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after iv_empty
      // was found.
      LinearLayout lieStationEmpty = (LinearLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutEmptyReportBinding((LinearLayout) rootView, ivEmpty, lieStationEmpty,
          tvEmpty);
    }
    // Example: a root with iv_empty but no tv_empty breaks at the second lookup, so the message
    // names tv_empty in package:id/tv_empty form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
