/*
 * Gives typed access to the views of the layout_common_progress_dialog_view layout, whose root is
 * a CardView holding a Kawaii_LoadingView, an LVGearsTwo, a ProgressBar and the loading_tips
 * TextView. Callers either inflate the layout through one of the two inflate methods, which hand
 * the new root to bind, or call bind on a root they inflated themselves. bind resolves each child
 * by ID in a fixed order and builds the holder only when every one is present, otherwise it throws
 * naming the first missing ID. Nothing is shared between holders; each wraps exactly the tree
 * passed to bind.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;
import com.norleria.widgetlib.Kawaii_LoadingView;
import com.norleria.widgetlib.loadingviewlib.view.LVGearsTwo;

public final class LayoutCommonProgressDialogViewBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot returns the concrete root type to callers without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Kawaii_LoadingView kawaiiLoadingView;

  @NonNull
  public final TextView loadingTips;

  @NonNull
  public final LVGearsTwo lvGearsTwo;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutCommonProgressDialogViewBinding(@NonNull CardView rootView,
      @NonNull Kawaii_LoadingView kawaiiLoadingView, @NonNull TextView loadingTips,
      @NonNull LVGearsTwo lvGearsTwo, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.kawaiiLoadingView = kawaiiLoadingView;
    this.loadingTips = loadingTips;
    this.lvGearsTwo = lvGearsTwo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that suit it, while attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_common_progress_dialog_view, parent, false);
    // attachToParent true with a null parent makes addView run on null, so callers that want
    // attaching must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonProgressDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // The label block turns the four lookups into a chain where any missing view jumps straight to
    // the error path with id still set to that view's ID.
    missingId: {
      id = R.id.Kawaii_LoadingView;
      Kawaii_LoadingView kawaiiLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (kawaiiLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_tips;
      TextView loadingTips = ViewBindings.findChildViewById(rootView, id);
      if (loadingTips == null) {
        break missingId;
      }

      id = R.id.lv_gears_two;
      LVGearsTwo lvGearsTwo = ViewBindings.findChildViewById(rootView, id);
      if (lvGearsTwo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting the root to CardView means a tree whose root is another view type fails with
      // ClassCastException, even when all four children exist.
      return new LayoutCommonProgressDialogViewBinding((CardView) rootView, kawaiiLoadingView,
          loadingTips, lvGearsTwo, progressBar);
    }
    // Example: a root with Kawaii_LoadingView present but no loading_tips child breaks at the
    // second check, so the message reports the loading_tips resource in package:id/loading_tips
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
