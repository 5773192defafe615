/*
 * Binds the vehicle info item, a ConstraintLayout holding a brand logo image and four TextViews:
 * model, next count, permission and separator. inflate creates the hierarchy unattached, attaches
 * it when asked, and delegates to bind. bind resolves the five views in a fixed order and either
 * builds the binding from all of them or throws naming the first one missing. Every field is final
 * and non-null once construction succeeds.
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

public final class ItemVehicleInfoBinding implements ViewBinding {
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

  @NonNull
  public final TextView nextCount;

  @NonNull
  public final TextView permission;

  /**
   *分隔符
   */
  @NonNull
  public final TextView tvSep;

  private ItemVehicleInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView carLogo,
      @NonNull TextView carModel, @NonNull TextView nextCount, @NonNull TextView permission,
      @NonNull TextView tvSep) {
    this.rootView = rootView;
    this.carLogo = carLogo;
    this.carModel = carModel;
    this.nextCount = nextCount;
    this.permission = permission;
    this.tvSep = tvSep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false so that bind receives the item view. An
    // attached inflate would return the parent instead. Any attaching is done afterwards by
    // addView.
    View root = inflater.inflate(R.layout.item_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id set to the view that failed.
    // For example, if logo and model exist but tv_next_count does not, the message names
    // tv_next_count and the remaining lookups are skipped.
    missingId: {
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

      id = R.id.tv_next_count;
      TextView nextCount = ViewBindings.findChildViewById(rootView, id);
      if (nextCount == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      // tv_sep is the last required view. Reaching the return means all five lookups succeeded.
      id = R.id.tv_sep;
      TextView tvSep = ViewBindings.findChildViewById(rootView, id);
      if (tvSep == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, or a ClassCastException is
      // thrown.
      return new ItemVehicleInfoBinding((ConstraintLayout) rootView, carLogo, carModel, nextCount,
          permission, tvSep);
    }
    // getResourceName gives the full resource name for id, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
