/*
 * Wraps the item_reward_footborder layout, whose binding exposes only its LinearLayout root;
 * inflate builds the layout, and bind checks and casts the root without any child lookups.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norleria.tuantuancar.R;

public final class ItemRewardFootborderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  private ItemRewardFootborderBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRewardFootborderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardFootborderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent after inflation only when asked, and that case requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_reward_footborder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardFootborderBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception naming the argument; a root that is not a LinearLayout
    // fails in the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRewardFootborderBinding((LinearLayout) rootView);
  }
}
