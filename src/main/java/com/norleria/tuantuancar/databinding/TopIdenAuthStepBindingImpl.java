/*
 * Concrete binding for top_iden_auth_step, built from an array of root views. It maps the id'd
 * views into slots and hands them to the parent's fields in slot order. It keeps a dirty flag that
 * invalidateAll sets and executeBindings clears. With no variables or observable fields, a rebind
 * updates no views.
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

import com.norleria.tuantuancar.R;

public class TopIdenAuthStepBindingImpl extends TopIdenAuthStepBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, so the three icons take slots 1 to 3 and the three captions take
    // slots 4 to 6, matching the constructor's argument order.
    sViewsWithIds.put(R.id.iv_auth_cb1, 1);
    sViewsWithIds.put(R.id.iv_auth_cb2, 2);
    sViewsWithIds.put(R.id.iv_auth_cb3, 3);
    sViewsWithIds.put(R.id.tv_cb1, 4);
    sViewsWithIds.put(R.id.tv_cb2, 5);
    sViewsWithIds.put(R.id.tv_cb3, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public TopIdenAuthStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  private TopIdenAuthStepBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only the first root becomes the binding's root view, while setRootTag below tags every root
    // in the array.
    super(bindingComponent, roots[0], 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a single pending rebind; executeBindings later resets the flags to 0, which ends
        // hasPendingBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
