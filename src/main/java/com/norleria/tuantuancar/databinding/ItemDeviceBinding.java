/*
 * Holds typed references to the views of the item_device layout, so callers can reach them without
 * repeated lookups. Instances come only from bind. Callers either call bind on an already inflated
 * view or use an inflate overload, which inflates R.layout.item_device and then calls bind. bind
 * requires a ConstraintLayout root and eleven child views, and returns a binding only when every
 * one of them is found; otherwise it throws, naming the first missing ID. All fields are final, so
 * a binding keeps pointing at the views it found when it was created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class ItemDeviceBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBleConnState;

  @NonNull
  public final ImageView ivRb;

  @NonNull
  public final LinearLayout llDefaultDevice;

  @NonNull
  public final TextView tvBleAddr;

  @NonNull
  public final TextView tvBleAddrTip;

  @NonNull
  public final TextView tvBleVersion;

  @NonNull
  public final TextView tvBleVersionTip;

  @NonNull
  public final TextView tvDevDelete;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvPinTip;

  /**
   * Private, so the only way to get an instance is bind, which passes arguments only after
   * checking that each one was found and is non-null.
   */
  private ItemDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBleConnState,
      @NonNull ImageView ivRb, @NonNull LinearLayout llDefaultDevice, @NonNull TextView tvBleAddr,
      @NonNull TextView tvBleAddrTip, @NonNull TextView tvBleVersion,
      @NonNull TextView tvBleVersionTip, @NonNull TextView tvDevDelete,
      @NonNull TextView tvDeviceSn, @NonNull TextView tvPin, @NonNull TextView tvPinTip) {
    this.rootView = rootView;
    this.ivBleConnState = ivBleConnState;
    this.ivRb = ivRb;
    this.llDefaultDevice = llDefaultDevice;
    this.tvBleAddr = tvBleAddr;
    this.tvBleAddrTip = tvBleAddrTip;
    this.tvBleVersion = tvBleVersion;
    this.tvBleVersionTip = tvBleVersionTip;
    this.tvDevDelete = tvDevDelete;
    this.tvDeviceSn = tvDeviceSn;
    this.tvPin = tvPin;
    this.tvPinTip = tvPinTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; callers must add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    // Attaching here rather than through the inflater keeps root as the returned view;
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a view is missing the break leaves id holding
    // that view's ID for the code after the block. Views are checked in field order and only the
    // first missing one is reported: if tv_ble_addr is absent, the first three lookups succeed,
    // the fourth breaks, and the exception names tv_ble_addr.
    missingId: {
      id = R.id.iv_ble_conn_state;
      ImageView ivBleConnState = ViewBindings.findChildViewById(rootView, id);
      if (ivBleConnState == null) {
        break missingId;
      }

      id = R.id.iv_rb;
      ImageView ivRb = ViewBindings.findChildViewById(rootView, id);
      if (ivRb == null) {
        break missingId;
      }

      id = R.id.ll_default_device;
      LinearLayout llDefaultDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultDevice == null) {
        break missingId;
      }

      id = R.id.tv_ble_addr;
      TextView tvBleAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvBleAddr == null) {
        break missingId;
      }

      id = R.id.tv_ble_addr_tip;
      TextView tvBleAddrTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBleAddrTip == null) {
        break missingId;
      }

      id = R.id.tv_ble_version;
      TextView tvBleVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvBleVersion == null) {
        break missingId;
      }

      id = R.id.tv_ble_version_tip;
      TextView tvBleVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBleVersionTip == null) {
        break missingId;
      }

      id = R.id.tv_dev_delete;
      TextView tvDevDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDevDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_pin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tv_pin_tip;
      TextView tvPinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPinTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemDeviceBinding((ConstraintLayout) rootView, ivBleConnState, ivRb, llDefaultDevice,
          tvBleAddr, tvBleAddrTip, tvBleVersion, tvBleVersionTip, tvDevDelete, tvDeviceSn, tvPin,
          tvPinTip);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message; the
    // block label and this local share a name but live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
