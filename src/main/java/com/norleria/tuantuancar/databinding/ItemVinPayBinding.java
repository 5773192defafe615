/*
 * Binds the VIN pay option item, a FrameLayout with an arrow image, a selection image, a subtitle
 * and a title. inflate loads it unattached, attaches it on request, and calls bind. bind checks
 * the four views in a fixed order (arrow, selection, subtitle, title), builds the binding only
 * when all exist, and otherwise throws naming the first missing id.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class ItemVinPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView buySelect;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemVinPayBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView buySelect, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.buySelect = buySelect;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVinPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the item root as the value bind receives. The
    // manual addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vin_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVinPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so on a break it names the failed view. For example, if
      // the arrow and selection images exist but tv_vin_pay_sub_title does not, that name appears
      // in the message.
      id = R.id.iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // iv_buy_item_select is the same id that ItemWeibaoProductBinding resolves as its buySelect
      // view.
      id = R.id.iv_buy_item_select;
      ImageView buySelect = ViewBindings.findChildViewById(rootView, id);
      if (buySelect == null) {
        break missingId;
      }

      id = R.id.tv_vin_pay_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_vin_pay_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemVinPayBinding((FrameLayout) rootView, arrow, buySelect, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix joined to the full resource name of the first missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
