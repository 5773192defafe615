/*
 * Holds references to the views of the layout_empty layout, whose LinearLayout root doubles as the
 * loading_empty view and holds one loading_emptyimg ImageView. The inflate methods create the
 * layout and pass its root to bind; bind can also be called with a root inflated elsewhere. bind
 * takes the root itself as loading_empty and looks up only the image by ID.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind fills both from the one cast root.
   */
  @NonNull
  public final LinearLayout loadingEmpty;

  @NonNull
  public final ImageView loadingEmptyimg;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadingEmpty,
      @NonNull ImageView loadingEmptyimg) {
    this.rootView = rootView;
    this.loadingEmpty = loadingEmpty;
    this.loadingEmptyimg = loadingEmptyimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the loading_empty view itself, so it is cast instead of searched for; a root
      // that is not a LinearLayout throws ClassCastException here, before any ID lookup.
      LinearLayout loadingEmpty = (LinearLayout) rootView;
      id = R.id.loading_emptyimg;
      ImageView loadingEmptyimg = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyimg == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((LinearLayout) rootView, loadingEmpty, loadingEmptyimg);
    }
    // Only one lookup can break out of the block, so the message here always names
    // loading_emptyimg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
