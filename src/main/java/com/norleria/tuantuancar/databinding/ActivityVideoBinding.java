/*
 * Plain view binding for activity_video, with no data-binding machinery. inflate creates the
 * layout, and bind looks up each required child by id and returns a binding that holds them
 * together with the FrameLayout root. The lookups run in a fixed order inside one labeled block.
 * The first id that is not found breaks out of the block, and its resource name goes into a
 * NullPointerException. A layout change that drops or renames one of these ids therefore fails at
 * bind time rather than when the field is used.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.widget.TouchCloseLayout;
import com.norleria.jetpackmvvm.widget.BaseTitleView;
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.video.widget.SlideLayout;

/**
 * View binding for activity_video: the video pager inside the touch-to-close layout, its dimmed
 * background and the title bar.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final BaseTitleView titleView;

  @NonNull
  public final TouchCloseLayout touchCloseLayout;

  @NonNull
  public final FrameLayout touchContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so instances come only from bind after every view has been found,
   * which is why all fields are non-null.
   */
  private ActivityVideoBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView,
      @NonNull SlideLayout slideLayout, @NonNull BaseTitleView titleView,
      @NonNull TouchCloseLayout touchCloseLayout, @NonNull FrameLayout touchContainer,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.slideLayout = slideLayout;
    this.titleView = titleView;
    this.touchCloseLayout = touchCloseLayout;
    this.touchContainer = touchContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the call returns the layout root rather than the
    // parent; attaching is then done here with addView.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.v_bg;
      // ViewBindings.findChildViewById searches the views under rootView for the id.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.slideLayout;
      SlideLayout slideLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.touchCloseLayout;
      TouchCloseLayout touchCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchCloseLayout == null) {
        break missingId;
      }

      id = R.id.fl_touch_view;
      FrameLayout touchContainer = ViewBindings.findChildViewById(rootView, id);
      if (touchContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ActivityVideoBinding((FrameLayout) rootView, backgroundView, slideLayout,
          titleView, touchCloseLayout, touchContainer, viewPager);
    }
    // For example, if title_view is absent, id still holds R.id.title_view, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
