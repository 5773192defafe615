/*
 * Holds typed references to the views of the item_buy_sub_item layout, rooted in a RelativeLayout.
 * Both inflate overloads build that layout and pass the root to bind. bind finds the select icon
 * and three item texts by id in order, and throws naming the first id it cannot find. itemRoot is
 * taken from the root itself rather than looked up, so it is the same object that getRoot returns.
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

public final class ItemBuySubItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBuyItemSelect;

  /**
   * Always identical to rootView, because bind casts the passed root once for this field and again
   * for the root argument.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  private ItemBuySubItemBinding(@NonNull RelativeLayout rootView,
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
  public static ItemBuySubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps attachment in the explicit addView below; a true flag with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.item_buy_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuySubItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_buy_item_select;
      ImageView ivBuyItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyItemSelect == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a RelativeLayout, and it runs
      // before the item text lookups.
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

      return new ItemBuySubItemBinding((RelativeLayout) rootView, ivBuyItemSelect, itemRoot,
          tvItem1, tvItem2, tvItem3);
    }
    // After a break, id names the view that was absent, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
