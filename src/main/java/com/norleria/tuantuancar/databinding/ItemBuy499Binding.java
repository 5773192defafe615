/*
 * Holds typed references to the views of the item_buy_499 layout so callers can reach them without
 * repeated lookups. Each inflate path builds the view tree and passes its root to bind. bind looks
 * up four child views by id in a fixed order and builds the holder only when all of them are
 * present. A failed lookup stops the search and throws with that id's resource name, so later ids
 * are never checked.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class ItemBuy499Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView couponCorner;

  @NonNull
  public final LinearLayout rootView1;

  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final TextView tvBuyTitle;

  private ItemBuy499Binding(@NonNull FrameLayout rootView, @NonNull ImageView couponCorner,
      @NonNull LinearLayout rootView1, @NonNull RecyclerView rvBuy,
      @NonNull TextView tvBuyTitle) {
    this.rootView = rootView;
    this.couponCorner = couponCorner;
    this.rootView1 = rootView1;
    this.rvBuy = rvBuy;
    this.tvBuyTitle = tvBuyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuy499Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuy499Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. Attach stays false here and the explicit
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_buy_499, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuy499Binding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_coupon_corner;
      ImageView couponCorner = ViewBindings.findChildViewById(rootView, id);
      if (couponCorner == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.rv_buy;
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_title;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemBuy499Binding((FrameLayout) rootView, couponCorner, rootView1, rvBuy,
          tvBuyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
