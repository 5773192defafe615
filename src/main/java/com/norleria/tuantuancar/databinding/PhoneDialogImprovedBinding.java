/*
 * Binds the general two-button dialog layout, with its title, content text, cancel and ok buttons
 * and a divider view. inflate loads R.layout.phone_dialog_improved and passes the result to bind.
 * bind requires every listed child, and its top-level RelativeLayout serves both as getRoot's
 * value and as the rlContent field.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class PhoneDialogImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ok;

  @NonNull
  public final View onePxLineVertical;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView title;

  private PhoneDialogImprovedBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull TextView ok, @NonNull View onePxLineVertical,
      @NonNull RelativeLayout rlContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.ok = ok;
    this.onePxLineVertical = onePxLineVertical;
    this.rlContent = rlContent;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneDialogImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneDialogImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the layout root itself. It is added to
    // parent only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.phone_dialog_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneDialogImprovedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The children are looked up in field order, and the first missing one is the id reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.onePxLineVertical;
      View onePxLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (onePxLineVertical == null) {
        break missingId;
      }

      // rlContent is the root view and not a child, so it needs no lookup and no null check. A
      // root that is not a RelativeLayout makes this cast throw.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView fills two slots here, the value getRoot returns and the public rlContent field,
      // so both refer to the same view.
      return new PhoneDialogImprovedBinding((RelativeLayout) rootView, cancel, content, ok,
          onePxLineVertical, rlContent, title);
    }
    // id is the id of the lookup that returned null, and it is turned into a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
