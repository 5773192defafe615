/*
 * Binds the item_group layout: the LinearLayout root itself plus one TextView found beneath it.
 * The inflate overloads inflate the layout and pass its root to bind. bind throws, naming the
 * missing ID, when the TextView is absent.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root; bind assigns it from rootView rather than by a lookup.
   */
  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final TextView tvDate;

  private ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupContainer,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for groupContainer, so it can never be the reported missing view; id is
      // first set by the tv_date lookup below.
      LinearLayout groupContainer = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as groupContainer, so both
      // fields point at one LinearLayout.
      return new ItemGroupBinding((LinearLayout) rootView, groupContainer, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
