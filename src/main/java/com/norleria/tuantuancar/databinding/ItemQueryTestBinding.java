/*
 * Holds typed references to the item_query_test layout, whose root is a CardView holding five
 * TextViews. inflate builds the tree and delegates to bind. bind looks up each child by id in a
 * fixed order and constructs the holder only once all five are found. The first absent id is
 * turned into a resource name and thrown as a NullPointerException, so a holder never carries a
 * null view.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class ItemQueryTestBinding implements ViewBinding {
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final TextView itemHomeAuthor;

  @NonNull
  public final TextView itemHomeContent;

  @NonNull
  public final TextView itemHomeDate;

  @NonNull
  public final TextView itemHomeType2;

  @NonNull
  public final TextView itemHomeType3;

  private ItemQueryTestBinding(@NonNull CardView rootCard, @NonNull TextView itemHomeAuthor,
      @NonNull TextView itemHomeContent, @NonNull TextView itemHomeDate,
      @NonNull TextView itemHomeType2, @NonNull TextView itemHomeType3) {
    this.rootCard = rootCard;
    this.itemHomeAuthor = itemHomeAuthor;
    this.itemHomeContent = itemHomeContent;
    this.itemHomeDate = itemHomeDate;
    this.itemHomeType2 = itemHomeType2;
    this.itemHomeType3 = itemHomeType3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static ItemQueryTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is always told not to attach, so bind
    // receives the layout's own root rather than parent. With attachToParent true, parent must be
    // non-null or addView below throws.
    View root = inflater.inflate(R.layout.item_query_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueryTestBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor so that control
    // falls to the throw after it.
    missingId: {
      id = R.id.item_home_author;
      TextView itemHomeAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAuthor == null) {
        break missingId;
      }

      id = R.id.item_home_content;
      TextView itemHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeContent == null) {
        break missingId;
      }

      id = R.id.item_home_date;
      TextView itemHomeDate = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeDate == null) {
        break missingId;
      }

      id = R.id.item_home_type2;
      TextView itemHomeType2 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeType2 == null) {
        break missingId;
      }

      id = R.id.item_home_type3;
      TextView itemHomeType3 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeType3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemQueryTestBinding((CardView) rootView, itemHomeAuthor, itemHomeContent,
          itemHomeDate, itemHomeType2, itemHomeType3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
