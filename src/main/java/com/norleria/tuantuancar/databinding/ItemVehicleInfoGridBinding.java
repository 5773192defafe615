/*
 * Binds the grid variant of the vehicle info item, which has only the logo image and the model
 * TextView under a ConstraintLayout root. It looks up the same two ids, iv_car_logo and
 * tv_car_model, as ItemVehicleInfoBinding, with the same inflate, then bind, then build-or-throw
 * flow. Only these two views are required.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class ItemVehicleInfoGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   *车辆品牌logo
   */
  @NonNull
  public final ImageView carLogo;

  /**
   *车辆型号
   */
  @NonNull
  public final TextView carModel;

  private ItemVehicleInfoGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carLogo, @NonNull TextView carModel) {
    this.rootView = rootView;
    this.carLogo = carLogo;
    this.carModel = carModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleInfoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleInfoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind sees the item root. When attachToParent is true it
    // is added to the parent afterwards, which fails with a NullPointerException if the parent is
    // null.
    View root = inflater.inflate(R.layout.item_vehicle_info_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleInfoGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The logo is checked before the model, so a layout missing both reports iv_car_logo.
      id = R.id.iv_car_logo;
      ImageView carLogo = ViewBindings.findChildViewById(rootView, id);
      if (carLogo == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout and both lookups found their views.
      return new ItemVehicleInfoGridBinding((ConstraintLayout) rootView, carLogo, carModel);
    }
    // Reached only by a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
