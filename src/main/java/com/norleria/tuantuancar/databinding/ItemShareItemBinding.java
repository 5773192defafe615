/*
 * Holds typed references to the share item's icon and name views, so callers don't repeat view
 * lookups. Both inflate overloads load the layout unattached, add it to the parent if asked, and
 * hand the root to bind. bind resolves each required child by id and throws if any of them is
 * absent.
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

public final class ItemShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   *按钮图标
   */
  @NonNull
  public final ImageView shareIcon;

  /**
   *按钮名称
   */
  @NonNull
  public final TextView shareName;

  private ItemShareItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareIcon,
      @NonNull TextView shareName) {
    this.rootView = rootView;
    this.shareIcon = shareIcon;
    this.shareName = shareName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. The root returned stays
    // the item view, and attaching is done separately. With a null parent and attachToParent true,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break reaches the throw with id naming the
    // first missing view. For example, if iv_share_icon is found but tv_share_name is not, the
    // message names tv_share_name.
    missingId: {
      id = R.id.iv_share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView shareName = ViewBindings.findChildViewById(rootView, id);
      if (shareName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new ItemShareItemBinding((LinearLayout) rootView, shareIcon, shareName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
