/*
 * Finds the views of fragment_common_success, with the root LinearLayout from tagged slot 0 and
 * four children by id, but attaches no listeners and writes no data to any view. invalidateAll
 * sets bit 0x2 and requests a rebind, and executeBindings then only clears the flags. As a result,
 * hasPendingBindings becomes false without any view changing. The QueryInputViewModel is stored
 * but never read here.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

public class FragmentCommonSuccessBindingImpl extends FragmentCommonSuccessBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // These ids fill slots 1 to 4 and the tagged root fills slot 0, which gives the 5 slots passed
    // to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_empty, 1);
    sViewsWithIds.put(R.id.iv_empty, 2);
    sViewsWithIds.put(R.id.tv_empty, 3);
    sViewsWithIds.put(R.id.tv_submit, 4);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;
  public FragmentCommonSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentCommonSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find the root; setRootTag then links the root
        // view to this binding.
        this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  /**
   * Only id 3 is accepted; other ids return false, and a value of the wrong type throws
   * ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (3 == variableId) {
          setQueryInputViewModel((com.norleria.tuantuancar.viewmodel.QueryInputViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Stores the model without setting a dirty bit or requesting a rebind.
   */
  public void setQueryInputViewModel(@Nullable com.norleria.tuantuancar.viewmodel.QueryInputViewModel QueryInputViewModel) {
    this.queryInputViewModel = QueryInputViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
  }

  @Override
  protected void executeBindings() {
    // No binding reads the model, so the pass only clears pending flags, whatever bits were set.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
