/*
 * Gives typed access to the ten id-bearing views of the blank_card_view_type1 layout. You get it
 * either by inflating that layout or by binding a view that was already inflated from it. Every
 * inflate overload ends in inflateInternal with R.layout.blank_card_view_type1, and both bind
 * overloads pass the same layout id, so the data binding library builds a
 * BlankCardViewType1BindingImpl that fills the fields. The fields are final and set once in the
 * constructor, so each reference stays fixed for the binding's lifetime.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.norleria.tuantuancar.R;

public abstract class BlankCardViewType1Binding extends ViewDataBinding {

	@NonNull
	public final TextView blankBoxTv;

	@NonNull
	public final ImageView iconVipFavourable;

	@NonNull
	public final ImageView iconVipHardware;

	@NonNull
	public final ImageView iconVipPackage;

	/**
	 * The Impl constructor casts slot 1 (id iv_bg) to ShapeImageView, so the layout's view with
	 * that id has to be of this class or binding fails with a ClassCastException.
	 */
	@NonNull
	public final ShapeImageView ivBg;

	@NonNull
	public final TextView tvBtn1;

	@NonNull
	public final TextView tvHard;

	@NonNull
	public final TextView tvPackage;

	@NonNull
	public final TextView tvRecommand;

	@NonNull
	public final ImageView vipIcon;

	/**
	 * Only the Impl subclass calls this, passing the root view, a local field count of 0 and the
	 * views taken from its bindings array in exactly this parameter order; swapping two arguments
	 * of the same type would compile and silently wire the wrong view to a field.
	 */
	protected BlankCardViewType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView blankBoxTv, ImageView iconVipFavourable, ImageView iconVipHardware, ImageView iconVipPackage,
			ShapeImageView ivBg, TextView tvBtn1, TextView tvHard, TextView tvPackage, TextView tvRecommand,
			ImageView vipIcon) {
		super(_bindingComponent, _root, _localFieldCount);
		this.blankBoxTv = blankBoxTv;
		this.iconVipFavourable = iconVipFavourable;
		this.iconVipHardware = iconVipHardware;
		this.iconVipPackage = iconVipPackage;
		this.ivBg = ivBg;
		this.tvBtn1 = tvBtn1;
		this.tvHard = tvHard;
		this.tvPackage = tvPackage;
		this.tvRecommand = tvRecommand;
		this.vipIcon = vipIcon;
	}

	@NonNull
	public static BlankCardViewType1Binding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the (inflater, component) overload, so the tree is inflated with no parent
		// and is not attached anywhere.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static BlankCardViewType1Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, a non-null root only supplies layout parameters; with true, the
		// inflated tree is added to root as well.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static BlankCardViewType1Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The default component comes from DataBindingUtil.getDefaultComponent and may be null; it
		// is only handed on to the binding.
		return ViewDataBinding.<BlankCardViewType1Binding>inflateInternal(inflater, R.layout.blank_card_view_type1, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static BlankCardViewType1Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<BlankCardViewType1Binding>inflateInternal(inflater, R.layout.blank_card_view_type1, null, false, component);
	}

	/**
	 * The view must be the root of a blank_card_view_type1 tree, since the layout id decides which
	 * binding class is built for it.
	 */
	public static BlankCardViewType1Binding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static BlankCardViewType1Binding bind(@NonNull View view, @Nullable Object component) {
		// The cast succeeds because the layout id maps to this type's Impl.
		return (BlankCardViewType1Binding)bind(component, view, R.layout.blank_card_view_type1);
	}
}
