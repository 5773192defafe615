/*
 * Declares the data-binding holder for the item_query_determine layout. It exposes six public
 * final view references, a FrameLayout and five TextViews, which the constructor sets once. Its
 * static factories either bind an existing view tree or inflate the layout. Each factory funnels
 * into ViewDataBinding.bind or inflateInternal with the same layout id and casts the result back
 * to this type. When the caller gives no component, DataBindingUtil's default component is
 * supplied.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

public abstract class ItemQueryDetermineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout includeCard;

  @NonNull
  public final TextView itemHomeAuthor;

  @NonNull
  public final TextView itemHomeContent;

  @NonNull
  public final TextView itemHomeDate;

  @NonNull
  public final TextView itemHomeType2;

  @NonNull
  public final TextView itemHomeType3;

  /**
   * Subclasses pass in the views they have already located; _localFieldCount goes to
   * ViewDataBinding unchanged, which uses it for the number of observed local fields.
   */
  protected ItemQueryDetermineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout includeCard, TextView itemHomeAuthor, TextView itemHomeContent,
      TextView itemHomeDate, TextView itemHomeType2, TextView itemHomeType3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCard = includeCard;
    this.itemHomeAuthor = itemHomeAuthor;
    this.itemHomeContent = itemHomeContent;
    this.itemHomeDate = itemHomeDate;
    this.itemHomeType2 = itemHomeType2;
    this.itemHomeType3 = itemHomeType3;
  }

  public static ItemQueryDetermineBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQueryDetermineBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // Binding by layout id lets the data-binding runtime choose which concrete binding to create
    // for root, and the cast narrows that result back to this abstract type.
    return (ItemQueryDetermineBinding)bind(component, root, R.layout.item_query_determine);
  }

  @Deprecated
  @NonNull
  public static ItemQueryDetermineBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed straight through, so with true the inflated root is added to
    // viewGroup as part of inflation rather than afterwards.
    return (ItemQueryDetermineBinding)inflateInternal(inflater, R.layout.item_query_determine, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemQueryDetermineBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root gets no layout params from a container and is not
    // attached to anything.
    return (ItemQueryDetermineBinding)inflateInternal(inflater, R.layout.item_query_determine, null, false, component);
  }

  @NonNull
  public static ItemQueryDetermineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflateWithGroup(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQueryDetermineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
