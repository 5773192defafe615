/*
 * Maps the views of an inflated blank_card_view_type2 tree into the BlankCardViewType2Binding
 * fields and keeps a one-bit pending-rebind state. mapBindings fills an array using the static
 * id-to-slot table, and the private constructor casts the slots into the parent's constructor
 * arguments. invalidateAll marks the state dirty and requests a rebind. executeBindings only
 * clears it, since there are no expressions, and hasPendingBindings reads it under the same lock.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.norleria.tuantuancar.R;

public class BlankCardViewType2BindingImpl extends BlankCardViewType2Binding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot 0 is kept for the root, so view ids use slots 1 through 9.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_bg, 1);
		sViewsWithIds.put(R.id.vip_icon, 2);
		sViewsWithIds.put(R.id.blank_box_tv, 3);
		sViewsWithIds.put(R.id.tv_btn1, 4);
		sViewsWithIds.put(R.id.ll_price, 5);
		sViewsWithIds.put(R.id.tv_mem_price_lable, 6);
		sViewsWithIds.put(R.id.tv_mem_price, 7);
		sViewsWithIds.put(R.id.tv_mem_price_mark, 8);
		sViewsWithIds.put(R.id.tv_mem_summary, 9);
	}
	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	public BlankCardViewType2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
		// 10 covers the root plus nine table entries; slot 9 (tv_mem_summary) is the highest one
		// used.
		this(bindingComponent, views, mapBindings(bindingComponent, views, 10, sIncludes, sViewsWithIds));
	}
	private BlankCardViewType2BindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
		// The order follows the parent's parameters, not the slots: tvMemPrice takes bindings[7]
		// and tvMemPriceLabel takes bindings[6].
		super(bindingComponent, views[0], 0
			, (TextView) bindings[3]
			, (ShapeImageView) bindings[1]
			, (RelativeLayout) bindings[5]
			, (TextView) bindings[4]
			, (TextView) bindings[7]
			, (TextView) bindings[6]
			, (TextView) bindings[8]
			, (TextView) bindings[9]
			, (ImageView) bindings[2]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the root tag after mapping has used it; setRootTag then links the root view(s) to
		// this binding.
		this.rootLayout.setTag(null);
		setRootTag(views);
		// Sets dirtyFlags to 1 and queues the first rebind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		// Requested outside the synchronized block so that no lock is held while scheduling.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any non-zero flag means executeBindings has not yet run since the last invalidation.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// No variable is stored, whatever the id; the call still returns true.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed, so a change never triggers a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// No view updates exist; resetting the flags is the whole rebind.
			this.dirtyFlags = 0;
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
}
