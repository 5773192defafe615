/*
 * Binds the marker layout that shows an arrow image and two text views to typed fields. inflate
 * loads R.layout.markview_arrow and passes the result to bind, which requires all three children
 * and casts the root to FrameLayout.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class MarkviewArrowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCap;

  @NonNull
  public final TextView tvEndurence;

  private MarkviewArrowBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvCap, @NonNull TextView tvEndurence) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvCap = tvCap;
    this.tvEndurence = tvEndurence;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkviewArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkviewArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout's own root. Only then is
    // it added to parent when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.markview_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkviewArrowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The children are checked in the order iv_arrow, tv_cap, tv_endurence, and the first null
    // ends the search. A missing tv_cap, for example, is reported even if tv_endurence is also
    // missing.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_cap;
      TextView tvCap = ViewBindings.findChildViewById(rootView, id);
      if (tvCap == null) {
        break missingId;
      }

      id = R.id.tv_endurence;
      TextView tvEndurence = ViewBindings.findChildViewById(rootView, id);
      if (tvEndurence == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only here, after the children were found, so a root of
      // another type fails with a ClassCastException and not with the missing-view error.
      return new MarkviewArrowBinding((FrameLayout) rootView, ivArrow, tvCap, tvEndurence);
    }
    // id is the id of the lookup that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
