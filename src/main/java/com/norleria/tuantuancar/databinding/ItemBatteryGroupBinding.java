/*
 * Binds the item_battery_group layout: a LinearLayout root with group-index and voltage text
 * views. inflate creates the tree detached, adds it to the parent when asked, and passes it to
 * bind. bind takes the root itself as contentLayout and finds the two text views by id. It throws
 * with the resource name of the first one missing.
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

public final class ItemBatteryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView groupIndexText;

  @NonNull
  public final TextView voltageText;

  private ItemBatteryGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView groupIndexText,
      @NonNull TextView voltageText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.groupIndexText = groupIndexText;
    this.voltageText = voltageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatteryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the item root is what bind receives. attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_battery_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as contentLayout through a cast, not a lookup. A non-LinearLayout root
      // throws ClassCastException before any id is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_group_index;
      TextView groupIndexText = ViewBindings.findChildViewById(rootView, id);
      if (groupIndexText == null) {
        break missingId;
      }

      // Reached only when tv_group_index was found. If this lookup fails, id holds R.id.tv_v at
      // the throw below.
      id = R.id.tv_v;
      TextView voltageText = ViewBindings.findChildViewById(rootView, id);
      if (voltageText == null) {
        break missingId;
      }

      return new ItemBatteryGroupBinding((LinearLayout) rootView, contentLayout, groupIndexText,
          voltageText);
    }
    // Turns the failing id into its resource name, so the NullPointerException names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
