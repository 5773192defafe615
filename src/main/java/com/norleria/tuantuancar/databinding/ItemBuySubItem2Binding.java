/*
 * Holds typed references to the views of the item_buy_sub_item2 layout, whose root is a
 * RelativeLayout. inflate builds that layout and hands its root to bind. bind looks up the select
 * icon and the three item texts by id, and throws with the resource name of the first missing id.
 * itemRoot is not looked up: it is the root itself, so itemRoot and getRoot() return the same
 * view.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class ItemBuySubItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBuyItemSelect;

  /**
   * The same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  private ItemBuySubItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBuyItemSelect, @NonNull RelativeLayout itemRoot,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView tvItem3) {
    this.rootView = rootView;
    this.ivBuyItemSelect = ivBuyItemSelect;
    this.itemRoot = itemRoot;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuySubItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuySubItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the addView below attaches only when asked, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_buy_sub_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuySubItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_buy_item_select;
      ImageView ivBuyItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyItemSelect == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout, before any later id is
      // checked.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.tv_item_1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      return new ItemBuySubItem2Binding((RelativeLayout) rootView, ivBuyItemSelect, itemRoot,
          tvItem1, tvItem2, tvItem3);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
