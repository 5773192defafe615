/*
 * Binds the item_battery_group_bad layout: a ConstraintLayout root with three text views. inflate
 * builds the tree detached, attaches it to the parent only on request, and then calls bind. bind
 * reuses the root as contentLayout and finds the index, summary and voltage text views by id. It
 * either returns the binding or throws with the first missing id's name.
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

public final class ItemBatteryGroupBadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView groupIndexText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView voltageText;

  private ItemBatteryGroupBadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView groupIndexText,
      @NonNull TextView summaryText, @NonNull TextView voltageText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.groupIndexText = groupIndexText;
    this.summaryText = summaryText;
    this.voltageText = voltageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryGroupBadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatteryGroupBadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the item root. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_battery_group_bad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryGroupBadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // contentLayout is the root, obtained by casting rather than by lookup, so it can never
      // trigger the missing-id path. A root that is not a ConstraintLayout throws
      // ClassCastException instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_group_index;
      TextView groupIndexText = ViewBindings.findChildViewById(rootView, id);
      if (groupIndexText == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Lookup order decides which id the error names. If tv_summary and tv_v are both absent, the
      // break at tv_summary reports only that id.
      id = R.id.tv_v;
      TextView voltageText = ViewBindings.findChildViewById(rootView, id);
      if (voltageText == null) {
        break missingId;
      }

      return new ItemBatteryGroupBadBinding((ConstraintLayout) rootView, contentLayout,
          groupIndexText, summaryText, voltageText);
    }
    // The resource name gives a readable package:type/name form of the failing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
