/*
 * Declares typed view handles and two bindable variables for the fragment_obd layout, along with
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_obd, and every bind overload
 * ends in the base bind with the same layout id, so the data binding runtime chooses the concrete
 * object returned. The view fields are final and set once in the constructor. The click proxy and
 * view model live in protected fields that FragmentObdBindingImpl, in this document, fills through
 * the abstract setters.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.query.ObdFragment;
import com.norleria.tuantuancar.viewmodel.DiagnosisInputViewModel;

public abstract class FragmentObdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bleConnIcon;

  @NonNull
  public final ImageView capIcon;

  @NonNull
  public final ImageView obdConnIcon;

  @NonNull
  public final ShapeImageView picImage;

  @NonNull
  public final RelativeLayout operatLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView bleConnText;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView obdConnText;

  @NonNull
  public final TextView picObdText;

  @NonNull
  public final TextView snText;

  /**
   * Receives click events for this layout's views. getClickProxy returns whatever was last stored
   * here, which is null until a setter runs.
   */
  @Bindable
  protected ObdFragment.ClickProxy clickProxy;

  @Bindable
  protected DiagnosisInputViewModel viewModel;

  /**
   * Takes views that have already been located, in exactly this parameter order, and passes the
   * component, root and local field count to ViewDataBinding. The subclass here passes 0 for the
   * count, since its onFieldChange watches nothing.
   */
  protected FragmentObdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bleConnIcon, ImageView capIcon, ImageView obdConnIcon, ShapeImageView picImage,
      RelativeLayout operatLayout, RelativeLayout actionLayout, LinearLayout contentLayout,
      TextView bleConnText, TextView defaultText, TextView tipText, TextView obdConnText,
      TextView picObdText, TextView snText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleConnIcon = bleConnIcon;
    this.capIcon = capIcon;
    this.obdConnIcon = obdConnIcon;
    this.picImage = picImage;
    this.operatLayout = operatLayout;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.bleConnText = bleConnText;
    this.defaultText = defaultText;
    this.tipText = tipText;
    this.obdConnText = obdConnText;
    this.picObdText = picObdText;
    this.snText = snText;
  }

  /**
   * Implementations must store the proxy in clickProxy so that getClickProxy and click dispatch
   * both see it.
   */
  public abstract void setClickProxy(@Nullable ObdFragment.ClickProxy clickProxy);

  @Nullable
  public ObdFragment.ClickProxy getClickProxy() {
    return clickProxy;
  }

  public abstract void setViewModel(@Nullable DiagnosisInputViewModel viewModel);

  @Nullable
  public DiagnosisInputViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default DataBindingComponent. If attachToRoot is true, the inflated view is added to
   * root, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentObdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout params on the root element of fragment_obd are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentObdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentObdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths reach this call with R.layout.fragment_obd.
    return ViewDataBinding.<FragmentObdBinding>inflateInternal(inflater, R.layout.fragment_obd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentObdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentObdBinding>inflateInternal(inflater, R.layout.fragment_obd, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_obd instead of inflating a new one. The lookup is
   * keyed by that layout id, so the view must come from that layout.
   */
  public static FragmentObdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentObdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime returning the binding class registered for fragment_obd.
    return (FragmentObdBinding)bind(component, view, R.layout.fragment_obd);
  }
}
