/*
 * Builds a BlankCardViewType3Binding from an inflated tree by mapping ids to array slots and
 * casting each slot into the parent's fields. The binding has no expressions, so its rebind cycle
 * only tracks whether one is pending. invalidateAll sets dirtyFlags, hasPendingBindings reads it,
 * and executeBindings clears it, all under the object's lock.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.norleria.tuantuancar.R;

public class BlankCardViewType3BindingImpl extends BlankCardViewType3Binding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 belongs to the root, so the ten ids take slots 1 to 10.
		sViewsWithIds.put(R.id.iv_bg, 1);
		sViewsWithIds.put(R.id.vip_icon, 2);
		sViewsWithIds.put(R.id.blank_box_tv, 3);
		sViewsWithIds.put(R.id.tv_btn1, 4);
		sViewsWithIds.put(R.id.cl_progress, 5);
		sViewsWithIds.put(R.id.custom_progress, 6);
		sViewsWithIds.put(R.id.progress_text_up, 7);
		sViewsWithIds.put(R.id.progress_text0, 8);
		sViewsWithIds.put(R.id.progress_text100, 9);
		sViewsWithIds.put(R.id.progress_text_middle, 10);
	}
	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	public BlankCardViewType3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
		// 11 is the root plus ten ids; slot 10 (progress_text_middle) is the top index read.
		this(bindingComponent, views, mapBindings(bindingComponent, views, 11, sIncludes, sViewsWithIds));
	}
	private BlankCardViewType3BindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
		// Arguments go in the parent's parameter order, so slots jump around: progressText0 is
		// bindings[8], progressText100 is 9, progressTextMiddle is 10, and progressTextUp is 7.
		super(bindingComponent, views[0], 0
			, (TextView) bindings[3]
			, (ConstraintLayout) bindings[5]
			, (ProgressBar) bindings[6]
			, (ShapeImageView) bindings[1]
			, (TextView) bindings[8]
			, (TextView) bindings[9]
			, (TextView) bindings[10]
			, (TextView) bindings[7]
			, (TextView) bindings[4]
			, (ImageView) bindings[2]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// The tag is cleared once mapping has read it; setRootTag then ties the root view(s) to
		// this binding.
		this.rootLayout.setTag(null);
		setRootTag(views);
		// Turns the all-ones start value into 1 and schedules the first rebind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		// Runs after the lock is released, so no monitor is held while scheduling.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Stays true from invalidation until executeBindings has run.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// There is nothing to hold a variable, so the value is ignored for every id and true is
		// returned.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields exist, so this never asks for a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clearing the flags is the whole rebind, since no view is updated.
			this.dirtyFlags = 0;
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
}
