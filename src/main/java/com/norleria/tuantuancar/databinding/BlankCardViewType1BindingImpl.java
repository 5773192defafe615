/*
 * Fills the BlankCardViewType1Binding fields from an inflated view tree and runs a rebind cycle
 * that has no expressions to evaluate. A static table maps each view id to a slot in the array
 * that mapBindings builds, and the private constructor casts those slots into the parent's fields.
 * invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under the object's lock:
 * a non-zero value means a rebind is pending, and executeBindings sets it back to zero.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.norleria.tuantuancar.R;

public class BlankCardViewType1BindingImpl extends BlankCardViewType1Binding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Numbering starts at 1 because slot 0 holds the root ConstraintLayout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_bg, 1);
		sViewsWithIds.put(R.id.vip_icon, 2);
		sViewsWithIds.put(R.id.blank_box_tv, 3);
		sViewsWithIds.put(R.id.tv_btn1, 4);
		sViewsWithIds.put(R.id.icon_vip_package, 5);
		sViewsWithIds.put(R.id.icon_vip_hardware, 6);
		sViewsWithIds.put(R.id.icon_vip_favourable, 7);
		sViewsWithIds.put(R.id.tv_package, 8);
		sViewsWithIds.put(R.id.tv_hard, 9);
		sViewsWithIds.put(R.id.tv_recommand, 10);
	}
	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	public BlankCardViewType1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
		// The 11 slots are the root plus the ten ids in the table; a smaller count would leave no
		// room for slot 10 (tv_recommand).
		this(bindingComponent, views, mapBindings(bindingComponent, views, 11, sIncludes, sViewsWithIds));
	}
	private BlankCardViewType1BindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
		// Slots follow the table: blank_box_tv was put at 3, so bindings[3] becomes blankBoxTv.
		// The 0 means no observable fields are tracked.
		super(bindingComponent, views[0], 0
			, (TextView) bindings[3]
			, (ImageView) bindings[7]
			, (ImageView) bindings[6]
			, (ImageView) bindings[5]
			, (ShapeImageView) bindings[1]
			, (TextView) bindings[4]
			, (TextView) bindings[9]
			, (TextView) bindings[8]
			, (TextView) bindings[10]
			, (ImageView) bindings[2]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the root's tag once mapping has read it, then setRootTag associates the root
		// view(s) with this binding.
		this.rootLayout.setTag(null);
		setRootTag(views);
		// Replaces the all-ones start value of dirtyFlags with 1 and schedules the first rebind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		// Called after the lock is released, so scheduling never happens while this object's
		// monitor is held.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True from construction or invalidateAll until executeBindings resets the flags.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// There is no variable field to store into, so the value is dropped for any variableId and
		// the call still reports true.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observed fields, a change notification never marks this binding dirty.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// There is nothing to write to the views, so a rebind only resets the pending state
			// and hasPendingBindings turns false.
			this.dirtyFlags = 0;
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
}
