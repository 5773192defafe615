/*
 * Gives typed access to the views of the layout_custom_progress_dialog_view layout: a CardView
 * root holding a Kawaii_LoadingView, a TTLineProgressView, the loading_tips TextView, an
 * LVGearsTwo and a ProgressBar. The inflate methods create the layout and pass its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind looks up the five children in a
 * fixed order and constructs the holder only when all are present, otherwise it throws a
 * NullPointerException that names the first missing ID. Apart from custom_progress it checks the
 * same IDs as the common progress dialog holder, but each holder inflates its own layout resource.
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
import com.norleria.tuantuancar.app.wedget.TTLineProgressView;
import com.norleria.widgetlib.Kawaii_LoadingView;
import com.norleria.widgetlib.loadingviewlib.view.LVGearsTwo;

public final class LayoutCustomProgressDialogViewBinding implements ViewBinding {
  /**
   * Kept as CardView so getRoot hands callers the root's real type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Kawaii_LoadingView kawaiiLoadingView;

  /**
   * The one view this holder adds beyond the common progress dialog set; its lookup is the second
   * check in bind.
   */
  @NonNull
  public final TTLineProgressView customProgress;

  @NonNull
  public final TextView loadingTips;

  @NonNull
  public final LVGearsTwo lvGearsTwo;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutCustomProgressDialogViewBinding(@NonNull CardView rootView,
      @NonNull Kawaii_LoadingView kawaiiLoadingView, @NonNull TTLineProgressView customProgress,
      @NonNull TextView loadingTips, @NonNull LVGearsTwo lvGearsTwo,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.kawaiiLoadingView = kawaiiLoadingView;
    this.customProgress = customProgress;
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
  public static LayoutCustomProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens separately
    // below, so the root is never attached inside inflate and again by addView.
    View root = inflater.inflate(R.layout.layout_custom_progress_dialog_view, parent, false);
    // With attachToParent true a null parent leads to addView on null, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomProgressDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID into id before searching, so on a break id names the exact view
    // that was not found; later lookups are skipped.
    missingId: {
      id = R.id.Kawaii_LoadingView;
      Kawaii_LoadingView kawaiiLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (kawaiiLoadingView == null) {
        break missingId;
      }

      id = R.id.custom_progress;
      // A root with a Kawaii_LoadingView but without a custom_progress child stops here and
      // reports custom_progress, even though the remaining three views might exist.
      TTLineProgressView customProgress = ViewBindings.findChildViewById(rootView, id);
      if (customProgress == null) {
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

      // The CardView cast runs only after all five children were found, so a root of the wrong
      // type fails with ClassCastException rather than with the missing-view message.
      return new LayoutCustomProgressDialogViewBinding((CardView) rootView, kawaiiLoadingView,
          customProgress, loadingTips, lvGearsTwo, progressBar);
    }
    // getResourceName turns the numeric ID back into its package:id/name form, so the exception
    // text names the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
