/*
 * Keeps direct references to the views of the item_wifi layout so callers can reach them without
 * repeated lookups. The two inflate methods create the layout and end in bind, and callers holding
 * an already inflated root can call bind directly. bind checks each required child in a fixed
 * order and builds the holder only when all three are found. Every field is final, so one holder
 * always reflects the single view tree it was built from.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class ItemWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWifiPsw;

  @NonNull
  public final FrameLayout frWifiPsw;

  @NonNull
  public final TextView tvWifiName;

  private ItemWifiBinding(@NonNull LinearLayout rootView, @NonNull EditText etWifiPsw,
      @NonNull FrameLayout frWifiPsw, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.etWifiPsw = etWifiPsw;
    this.frWifiPsw = frWifiPsw;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attaching stays
    // false here and is done below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.item_wifi, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first view
    // not found, checked in the order password field, frame, name.
    missingId: {
      id = R.id.et_wifi_psw;
      EditText etWifiPsw = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPsw == null) {
        break missingId;
      }

      id = R.id.fr_wifi_psw;
      FrameLayout frWifiPsw = ViewBindings.findChildViewById(rootView, id);
      if (frWifiPsw == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with
      // ClassCastException after all children were found.
      return new ItemWifiBinding((LinearLayout) rootView, etWifiPsw, frWifiPsw, tvWifiName);
    }
    // Example: if et_wifi_psw is found but fr_wifi_psw is not, id still holds R.id.fr_wifi_psw and
    // the message ends with its full resource name in package:id/fr_wifi_psw form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
