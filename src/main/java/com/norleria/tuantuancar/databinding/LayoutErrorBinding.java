/*
 * Holds references to the views of the layout_error layout: a LinearLayout root, reused as the
 * loadingError view, with an error_text TextView and a loading_errorimg ImageView. The inflate
 * methods create the layout and pass its root to bind; bind can also wrap a root that was inflated
 * elsewhere. bind finds the text, takes the root as loadingError, then finds the image, and throws
 * a NullPointerException naming the first ID it cannot find.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  /**
   * Always the same object as rootView, since bind fills both from the cast root.
   */
  @NonNull
  public final LinearLayout loadingError;

  @NonNull
  public final ImageView loadingErrorimg;

  private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
      @NonNull LinearLayout loadingError, @NonNull ImageView loadingErrorimg) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.loadingError = loadingError;
    this.loadingErrorimg = loadingErrorimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching is the separate step below.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    // Callers asking to attach must pass a non-null parent, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // error_text is looked up first, so a root missing it reports that ID before the root's type
      // is ever checked.
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root is the loading_error view itself; a non-LinearLayout root fails here with
      // ClassCastException once error_text has been found.
      LinearLayout loadingError = (LinearLayout) rootView;
      id = R.id.loading_errorimg;
      ImageView loadingErrorimg = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorimg == null) {
        break missingId;
      }

      return new LayoutErrorBinding((LinearLayout) rootView, errorText, loadingError,
          loadingErrorimg);
    }
    // Example: with error_text present and loading_errorimg absent, id holds R.id.loading_errorimg
    // and the message names it in package:id/loading_errorimg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
