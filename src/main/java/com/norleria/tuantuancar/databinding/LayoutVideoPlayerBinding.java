/*
 * Gives typed access to the views of the video player layout, so callers look each view up once
 * instead of calling findViewById again and again. Both inflate overloads load
 * R.layout.layout_video_player and pass the new view to bind. bind finds every required child by
 * id before it builds the object, and the first child it cannot find ends the call with a
 * NullPointerException that names that id. The top-level RelativeLayout fills two slots: the value
 * getRoot returns and the public root field.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.openimagelib.widget.LoadingView;
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.video.widget.VideoSeekBar;

/**
 * The only constructor is private and bind calls it only after every lookup has succeeded, so each
 * public field of an instance is non-null.
 */
public final class LayoutVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final VideoSeekBar progress2;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView startBtn;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView total;

  private LayoutVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bottomProgressBar, @NonNull TextView currentTime,
      @NonNull LinearLayout layoutBottom, @NonNull LoadingView loading,
      @NonNull SeekBar progress, @NonNull VideoSeekBar progress2,
      @NonNull RelativeLayout root, @NonNull ImageView startBtn,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.bottomProgressBar = bottomProgressBar;
    this.currentTime = currentTime;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.progress = progress;
    this.progress2 = progress2;
    this.root = root;
    this.startBtn = startBtn;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the layout's own root and not the parent,
    // and that root is what bind needs. A non-null parent still supplies layout params, while a
    // null parent leaves the XML root's layout params unresolved.
    View root = inflater.inflate(R.layout.layout_video_player, parent, false);
    // The one-argument overload passes false and never reaches addView. Passing true with a null
    // parent would throw a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlayerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first one
    // checked shows up in the exception.
    missingId: {
      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress2;
      VideoSeekBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      // The root field gets no lookup because it is the top-level view itself, so it can never
      // take the missing-id path. If the layout's root were not a RelativeLayout, this cast would
      // throw a ClassCastException instead.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.start_btn;
      ImageView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // rootView goes in twice, once as the value getRoot returns and once, as the local root, for
      // the public root field.
      return new LayoutVideoPlayerBinding((RelativeLayout) rootView, bottomProgressBar, currentTime,
          layoutBottom, loading, progress, progress2, root, startBtn, surfaceContainer, thumb,
          total);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null. getResourceName turns it into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
