/*
 * Binds the item_address layout, whose LinearLayout root holds an image view, a default-address
 * LinearLayout and five text views. Both inflate overloads inflate detached, optionally add the
 * root to the parent, and pass it to bind. bind looks up each child by id in a fixed order. It
 * either builds the binding or throws, naming the first id that was not found.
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

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRb;

  @NonNull
  public final LinearLayout llDefaultAddr;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDeleteAddr;

  @NonNull
  public final TextView tvEditAddr;

  @NonNull
  public final TextView tvNamePhone;

  /**
   * Private, so a binding exists only after bind has found every child view.
   */
  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRb,
      @NonNull LinearLayout llDefaultAddr, @NonNull TextView tvAddr, @NonNull TextView tvArea,
      @NonNull TextView tvDeleteAddr, @NonNull TextView tvEditAddr,
      @NonNull TextView tvNamePhone) {
    this.rootView = rootView;
    this.ivRb = ivRb;
    this.llDefaultAddr = llDefaultAddr;
    this.tvAddr = tvAddr;
    this.tvArea = tvArea;
    this.tvDeleteAddr = tvDeleteAddr;
    this.tvEditAddr = tvEditAddr;
    this.tvNamePhone = tvNamePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the new root rather than the parent,
    // and bind receives that root. If attachToParent is true but parent is null, the addView call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that failed,
    // which skips the return. For example, if tv_area is missing, control reaches getResourceName
    // with id equal to R.id.tv_area, and later ids are never checked.
    missingId: {
      id = R.id.iv_rb;
      ImageView ivRb = ViewBindings.findChildViewById(rootView, id);
      if (ivRb == null) {
        break missingId;
      }

      id = R.id.ll_default_addr;
      LinearLayout llDefaultAddr = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultAddr == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_delete_addr;
      TextView tvDeleteAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAddr == null) {
        break missingId;
      }

      id = R.id.tv_edit_addr;
      TextView tvEditAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddr == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemAddressBinding((LinearLayout) rootView, ivRb, llDefaultAddr, tvAddr, tvArea,
          tvDeleteAddr, tvEditAddr, tvNamePhone);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
