/*
 * Holds typed references to the item_pay_order layout: a ConstraintLayout root, one LinearLayout
 * and eleven TextViews. Callers either inflate the layout through an inflate overload or pass an
 * existing root to bind; both paths end in bind, which looks up all twelve children in field
 * order. A binding is created only when every lookup succeeds, so each public field is non-null
 * for the binding's lifetime. The first absent view stops the search and is named in a
 * NullPointerException.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class ItemPayOrderBinding implements ViewBinding {
  /**
   * Private root, reached by callers through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child held as a LinearLayout; bind fails with ClassCastException if the view with
   * this ID is of another type.
   */
  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final TextView tvActiveMem;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvExpressCopy;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTicket;

  /**
   * Private, so instances come only from bind, after all twelve lookups have succeeded.
   */
  private ItemPayOrderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llExpress,
      @NonNull TextView tvActiveMem, @NonNull TextView tvAddr, @NonNull TextView tvExpress,
      @NonNull TextView tvExpressCopy, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceSymbol,
      @NonNull TextView tvState, @NonNull TextView tvSubTitle, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.llExpress = llExpress;
    this.tvActiveMem = tvActiveMem;
    this.tvAddr = tvAddr;
    this.tvExpress = tvExpress;
    this.tvExpressCopy = tvExpressCopy;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvState = tvState;
    this.tvSubTitle = tvSubTitle;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent there are no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, while parent is still used to
    // build its layout params.
    View root = inflater.inflate(R.layout.item_pay_order, parent, false);
    // Attaching is a separate step so bind always receives the layout root; this path requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id naming the view that was not
    // found. The order affects only the message: if tv_price and tv_ticket are both missing, the
    // first seven lookups succeed, the eighth breaks, and the error names tv_price.
    missingId: {
      id = R.id.ll_express;
      LinearLayout llExpress = ViewBindings.findChildViewById(rootView, id);
      if (llExpress == null) {
        break missingId;
      }

      id = R.id.tv_active_mem;
      TextView tvActiveMem = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveMem == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_express_copy;
      TextView tvExpressCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemPayOrderBinding((ConstraintLayout) rootView, llExpress, tvActiveMem, tvAddr,
          tvExpress, tvExpressCopy, tvOrderNum, tvOrderTitle, tvPrice, tvPriceSymbol, tvState,
          tvSubTitle, tvTicket);
    }
    // Converts the numeric ID into its full resource name for the message; an ID unknown to these
    // resources would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
