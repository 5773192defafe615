/*
 * Gives typed access to the nine id-bearing views of the blank_card_view_type4 layout. The fields
 * and constructor have the same shape as BlankCardViewType2Binding; only the layout resource
 * differs. Every inflate overload reaches inflateInternal with R.layout.blank_card_view_type4, and
 * bind passes that id, so BlankCardViewType4BindingImpl supplies the views to the final fields
 * once.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.norleria.tuantuancar.R;

public abstract class BlankCardViewType4Binding extends ViewDataBinding {

	@NonNull
	public final TextView blankBoxTv;

	@NonNull
	public final ShapeImageView ivBg;

	/**
	 * Cast from slot 5 (id ll_price), so the layout view must be a RelativeLayout.
	 */
	@NonNull
	public final RelativeLayout llPrice;

	@NonNull
	public final TextView tvBtn1;

	@NonNull
	public final TextView tvMemPrice;

	/**
	 * Filled from the view with id tv_mem_price_lable, slot 6.
	 */
	@NonNull
	public final TextView tvMemPriceLabel;

	@NonNull
	public final TextView tvMemPriceMark;

	@NonNull
	public final TextView tvMemSummary;

	@NonNull
	public final ImageView vipIcon;

	/**
	 * Only the Impl subclass calls this. Its casts must line up with this parameter order; the
	 * five TextView parameters could be swapped without a compile error.
	 */
	protected BlankCardViewType4Binding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView blankBoxTv, ShapeImageView ivBg, RelativeLayout llPrice, TextView tvBtn1, TextView tvMemPrice,
			TextView tvMemPriceLabel, TextView tvMemPriceMark, TextView tvMemSummary, ImageView vipIcon) {
		super(_bindingComponent, _root, _localFieldCount);
		this.blankBoxTv = blankBoxTv;
		this.ivBg = ivBg;
		this.llPrice = llPrice;
		this.tvBtn1 = tvBtn1;
		this.tvMemPrice = tvMemPrice;
		this.tvMemPriceLabel = tvMemPriceLabel;
		this.tvMemPriceMark = tvMemPriceMark;
		this.tvMemSummary = tvMemSummary;
		this.vipIcon = vipIcon;
	}

	@NonNull
	public static BlankCardViewType4Binding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the (inflater, component) overload, so the result has no parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static BlankCardViewType4Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, root only supplies layout parameters; with true, the tree is
		// added to it.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static BlankCardViewType4Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<BlankCardViewType4Binding>inflateInternal(inflater, R.layout.blank_card_view_type4, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static BlankCardViewType4Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null parent and false leave the inflated root detached.
		return ViewDataBinding.<BlankCardViewType4Binding>inflateInternal(inflater, R.layout.blank_card_view_type4, null, false, component);
	}

	/**
	 * The view must be the root of a blank_card_view_type4 tree; the layout id selects the binding
	 * class.
	 */
	public static BlankCardViewType4Binding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static BlankCardViewType4Binding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds because this layout id resolves to the type4 Impl.
		return (BlankCardViewType4Binding)bind(component, view, R.layout.blank_card_view_type4);
	}
}
