/*
 * Holds typed references to the item_reward layout: a LinearLayout root and five TextViews. Both
 * inflate overloads end in bind, which resolves the children in a fixed order. It constructs the
 * holder only when all five are found. Otherwise the first missing id is named in a
 * NullPointerException, so a returned holder has no null fields.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView tvRewardCount;

  @NonNull
  public final TextView tvRewardPhone;

  @NonNull
  public final TextView tvRewardTime;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvRewardWithdraw;

  private ItemRewardBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvRewardCount,
      @NonNull TextView tvRewardPhone, @NonNull TextView tvRewardTime,
      @NonNull TextView tvRewardTitle, @NonNull TextView tvRewardWithdraw) {
    this.rootLayout = rootLayout;
    this.tvRewardCount = tvRewardCount;
    this.tvRewardPhone = tvRewardPhone;
    this.tvRewardTime = tvRewardTime;
    this.tvRewardTitle = tvRewardTitle;
    this.tvRewardWithdraw = tvRewardWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind gets the layout's own root. When
    // attachToParent is true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With every id present, five lookups run and control reaches the constructor. If
    // tv_reward_time is missing, say, two lookups succeed, the third breaks out, and the message
    // names tv_reward_time.
    missingId: {
      id = R.id.tv_reward_count;
      TextView tvRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCount == null) {
        break missingId;
      }

      id = R.id.tv_reward_phone;
      TextView tvRewardPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPhone == null) {
        break missingId;
      }

      id = R.id.tv_reward_time;
      TextView tvRewardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTime == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_withdraw;
      TextView tvRewardWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardWithdraw == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout root must be one or a ClassCastException
      // is thrown.
      return new ItemRewardBinding((LinearLayout) rootView, tvRewardCount, tvRewardPhone,
          tvRewardTime, tvRewardTitle, tvRewardWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
