/*
 * Concrete binding for the second identity step. It creates the nested header binding for the
 * include and tracks that child as local field 0. It keeps the child in step with its own
 * lifecycle owner, invalidation, pending check and execution. Header changes set a dirty bit here.
 * executeBindings clears the bits and runs the header's pending bindings, while the view model is
 * only stored.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public class FragmentIdenAuthStep2BindingImpl extends FragmentIdenAuthStep2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The eight slots are: root at 0, the LinearLayout that holds the include at 1, the header
        // binding at 2, and the id-mapped views at 3 to 7. The include inside slot 1 becomes slot
        // 2 through the top_iden_auth_step tag.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1, 
            new String[] {"top_iden_auth_step"},
            new int[] {2},
            new int[] {R.layout.top_iden_auth_step});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.iv_head, 3);
        viewsWithIds.put(R.id.iv_iden1, 4);
        viewsWithIds.put(R.id.iv_iden2, 5);
        viewsWithIds.put(R.id.iv_iden3, 6);
        viewsWithIds.put(R.id.tv_submit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentIdenAuthStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private FragmentIdenAuthStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the header binding, which onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.norleria.tuantuancar.databinding.TopIdenAuthStepBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        // Makes this binding the container of the header binding, so rebind requests from the
        // header go through this one.
        setContainedBinding(this.topBinding);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, separate from 0x1, which marks a header change.
                // The header is invalidated too, so both rebind together.
                dirtyFlags = 0x4L;
        }
        topBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have a header with pending work, so both are checked.
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, and any other id returns false. A non-null value of another type
        // under id 3 makes the cast throw ClassCastException.
        if (3 == variableId) {
            setViewModel((QueryInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QueryInputViewModel Model) {
        // Stores the reference only: it sets no dirty bit and requests no rebind.
        this.viewModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that observers in the included header use the same lifecycle.
        topBinding.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBinding((com.norleria.tuantuancar.databinding.TopIdenAuthStepBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBinding(com.norleria.tuantuancar.databinding.TopIdenAuthStepBinding TopBinding, int fieldId) {
        // fieldId 0 means the header object as a whole changed. Bit 0x1 is set and true is
        // returned so that a rebind is requested. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs after the flags are cleared, so pending header bindings execute even when this
        // binding has nothing of its own to update.
        executeBindingsOn(topBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
