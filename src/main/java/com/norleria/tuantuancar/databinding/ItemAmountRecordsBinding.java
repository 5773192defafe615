/*
 * Binds the item_amount_records layout: a LinearLayout root with five text views. inflate creates
 * the tree without attaching it, then adds it to the parent only when asked, and hands it to bind.
 * bind finds each text view by id in turn. It returns a binding once all five are found, or throws
 * with the resource name of the first one that is missing.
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

public final class ItemAmountRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private, so every instance holds five non-null views that bind has already checked.
   */
  private ItemAmountRecordsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRewardCount,
      @NonNull TextView tvRewardPhone, @NonNull TextView tvRewardTime,
      @NonNull TextView tvRewardTitle, @NonNull TextView tvRewardWithdraw) {
    this.rootView = rootView;
    this.tvRewardCount = tvRewardCount;
    this.tvRewardPhone = tvRewardPhone;
    this.tvRewardTime = tvRewardTime;
    this.tvRewardTitle = tvRewardTitle;
    this.tvRewardWithdraw = tvRewardWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmountRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container, and the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmountRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the item root itself. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_amount_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmountRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result exits the block with id naming the failed lookup. If tv_reward_time is
    // absent, the two earlier lookups have succeeded and the error reports tv_reward_time.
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

      // The root must be a LinearLayout. Any other root type makes this cast throw
      // ClassCastException.
      return new ItemAmountRecordsBinding((LinearLayout) rootView, tvRewardCount, tvRewardPhone,
          tvRewardTime, tvRewardTitle, tvRewardWithdraw);
    }
    // Converts the numeric id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
