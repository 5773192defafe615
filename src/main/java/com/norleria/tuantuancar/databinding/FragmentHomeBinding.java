/*
 * View binding for fragment_home. inflate creates the view tree, and bind looks up the two
 * included layouts by id. bind wraps each included layout in its own binding and returns them with
 * the root LinearLayout, throwing if either is absent.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norleria.tuantuancar.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeListBinding includeList;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeListBinding includeList, @NonNull IncludeToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.includeList = includeList;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own LinearLayout, which bind casts;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the missing view, so the error below can
    // report it; for example, a missing include_toolbar leaves id at R.id.include_toolbar.
    missingId: {
      id = R.id.include_list;
      View includeList = ViewBindings.findChildViewById(rootView, id);
      if (includeList == null) {
        break missingId;
      }
      IncludeListBinding binding_includeList = IncludeListBinding.bind(includeList);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      return new FragmentHomeBinding((LinearLayout) rootView, binding_includeList,
          binding_includeToolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
