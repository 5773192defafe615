/*
 * Binds the weibao product item, a RelativeLayout with a selection image and three TextViews. The
 * root itself is also exposed as the container field. inflate loads the layout unattached,
 * attaches it if asked, and passes the root to bind. bind checks the selection image, casts the
 * root to container, then resolves the three text items in order. It returns the binding only if
 * every lookup succeeded and otherwise throws naming the first missing id.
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

public final class ItemWeibaoProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buySelect;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  private ItemWeibaoProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buySelect,
      @NonNull RelativeLayout container, @NonNull TextView item1, @NonNull TextView item2,
      @NonNull TextView item3) {
    this.rootView = rootView;
    this.buySelect = buySelect;
    this.container = container;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeibaoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeibaoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the item view, not the parent. When
    // attachToParent is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_weibao_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeibaoProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the same selection id that ItemVinPayBinding resolves. It is checked first, so a
      // layout missing several views reports iv_buy_item_select.
      id = R.id.iv_buy_item_select;
      ImageView buySelect = ViewBindings.findChildViewById(rootView, id);
      if (buySelect == null) {
        break missingId;
      }

      // The root layout doubles as the container view
      RelativeLayout container = (RelativeLayout) rootView;

      // The root cast runs before this lookup. A root that is not a RelativeLayout therefore
      // throws a ClassCastException after buySelect is found, before any text item is checked.
      id = R.id.tv_item_1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      TextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      // tv_item_3 is the last required view. Reaching the return means all four child lookups
      // succeeded.
      id = R.id.tv_item_3;
      TextView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      // rootView and container receive the same object, so changes made through either field
      // affect one view.
      return new ItemWeibaoProductBinding((RelativeLayout) rootView, buySelect, container, item1,
          item2, item3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id still holding the failed lookup's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
