/*
 * Binds the video image item, a FrameLayout holding an image and a pause icon ImageView. inflate
 * loads the layout unattached, optionally adds it to the parent, and passes the root to bind. bind
 * resolves iv_image and then iv_pause, returning the binding or throwing with the first missing
 * id's resource name.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class ItemVideoImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView pauseIcon;

  private ItemVideoImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView pauseIcon) {
    this.rootView = rootView;
    this.image = image;
    this.pauseIcon = pauseIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. The returned root stays the frame
    // itself, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_video_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both images are missing, iv_image is reported because it is checked first and its break
      // skips the second lookup.
      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. Any other root type throws a ClassCastException.
      return new ItemVideoImageBinding((FrameLayout) rootView, image, pauseIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
