/*
 * Maps an inflated blank_card_view_type4 tree onto the BlankCardViewType4Binding fields through a
 * static id-to-slot table and the array that mapBindings returns. There are no binding
 * expressions, so the rebind cycle only keeps a pending flag. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it, each under the
 * object's lock.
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

public class BlankCardViewType4BindingImpl extends BlankCardViewType4Binding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is the root, so the ids occupy slots 1 to 9.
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

	public BlankCardViewType4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
		// 10 slots are the root plus nine ids; the highest index used is 9 (tv_mem_summary).
		this(bindingComponent, views, mapBindings(bindingComponent, views, 10, sIncludes, sViewsWithIds));
	}
	private BlankCardViewType4BindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
		// Parameter order differs from slot order: tvMemPrice gets bindings[7], while
		// tvMemPriceLabel, the next parameter, gets bindings[6].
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
		// Drops the root's tag once mapping has consumed it; setRootTag then associates the root
		// view(s) with this binding.
		this.rootLayout.setTag(null);
		setRootTag(views);
		// Sets dirtyFlags to 1 and schedules the first rebind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		// Requested with the lock already released.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Non-zero until executeBindings resets it.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// No variable is kept for any id; the call always reports true.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so a change never causes a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// With no views to update, a rebind only clears the pending flag.
			this.dirtyFlags = 0;
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
}
