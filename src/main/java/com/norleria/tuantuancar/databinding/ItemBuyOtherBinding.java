/*
 * Holds typed references to eleven views of the item_buy_other layout, which sit below a
 * FrameLayout root. The inflate overloads create the tree from that layout and then hand the root
 * to bind, the one place where lookups happen. bind resolves ids in a fixed order,
 * cl_promote_container first and tv_sub_text2 last, and returns a holder only when every one
 * resolves. Otherwise it throws, naming the first missing id. Every field is final, so a holder
 * never points at a different view after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class ItemBuyOtherBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot. It is a different view from rootView1, which is a
   * child found by the root_view id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPromoteContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCouponCorner;

  @NonNull
  public final LinearLayout llPromoteContainer;

  @NonNull
  public final LinearLayout rootView1;

  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvPromotePrice;

  @NonNull
  public final TextView tvSubText1;

  @NonNull
  public final TextView tvSubText2;

  private ItemBuyOtherBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPromoteContainer, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBg, @NonNull ImageView ivCouponCorner,
      @NonNull LinearLayout llPromoteContainer, @NonNull LinearLayout rootView1,
      @NonNull RecyclerView rvBuy, @NonNull TextView tvBuyTitle,
      @NonNull TextView tvPromotePrice, @NonNull TextView tvSubText1,
      @NonNull TextView tvSubText2) {
    this.rootView = rootView;
    this.clPromoteContainer = clPromoteContainer;
    this.flContainer = flContainer;
    this.ivBg = ivBg;
    this.ivCouponCorner = ivCouponCorner;
    this.llPromoteContainer = llPromoteContainer;
    this.rootView1 = rootView1;
    this.rvBuy = rvBuy;
    this.tvBuyTitle = tvBuyTitle;
    this.tvPromotePrice = tvPromotePrice;
    this.tvSubText1 = tvSubText1;
    this.tvSubText2 = tvSubText2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so attachment happens only through the addView below. Calling
    // with attachToParent true and a null parent fails on that call.
    View root = inflater.inflate(R.layout.item_buy_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyOtherBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a lookup breaks out of the labelled block it still
    // holds that id for the error message.
    int id;
    // The labelled block acts as a single exit. Each null result breaks to the throw below, and
    // only a full set of views reaches the return.
    missingId: {
      id = R.id.cl_promote_container;
      ConstraintLayout clPromoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPromoteContainer == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon_corner;
      ImageView ivCouponCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponCorner == null) {
        break missingId;
      }

      id = R.id.ll_promote_container;
      LinearLayout llPromoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPromoteContainer == null) {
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

      id = R.id.tv_promote_price;
      TextView tvPromotePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotePrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_text1;
      TextView tvSubText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_text2;
      TextView tvSubText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText2 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      return new ItemBuyOtherBinding((FrameLayout) rootView, clPromoteContainer, flContainer, ivBg,
          ivCouponCorner, llPromoteContainer, rootView1, rvBuy, tvBuyTitle, tvPromotePrice,
          tvSubText1, tvSubText2);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, the name
    // ends in id/tv_promote_price when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
