/*
 * Concrete binding for rl_progress: it maps the layout's id'd views into a slot array once,
 * assigns the slots to the parent's fields and tracks a dirty flag. It declares no variables or
 * observable fields, so a rebind only clears the flag.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.colorfulprogressbar.StripeProgressBar;
import com.norleria.tuantuancar.app.wedget.colorfulprogressbar.VerticalStripeProgressBar;

public class RlProgressBindingImpl extends RlProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the ids take slots 1 to 6, and the slot order need not match the
    // field names. For example, rl_progress2 lands in slot 5, which the constructor passes as
    // progress2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_progress5, 1);
    sViewsWithIds.put(R.id.ll_start_end, 2);
    sViewsWithIds.put(R.id.rl_progress1, 3);
    sViewsWithIds.put(R.id.rl_progress4, 4);
    sViewsWithIds.put(R.id.rl_progress2, 5);
    sViewsWithIds.put(R.id.rl_progress3, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public RlProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the slot count: the root plus six id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RlProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (VerticalStripeProgressBar) bindings[3]
        , (StripeProgressBar) bindings[5]
        , (VerticalStripeProgressBar) bindings[6]
        , (StripeProgressBar) bindings[4]
        , (VerticalStripeProgressBar) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's tag once mapping is done; setRootTag then stores this binding on the root
    // so it can be looked up from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks a pending rebind, and hasPendingBindings stays true until executeBindings
        // resets the flags to 0.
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
      // No variables are declared, so this reports success for any id and stores nothing.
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
