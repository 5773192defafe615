/*
 * Binds the views of the first identity-authentication step layout to typed fields, with no data
 * expressions. The static id table tells the data binding library which array slot each view goes
 * into. The public constructor collects the views into a 16-slot array, and the private
 * constructor passes them to the base class. The dirty-flag methods keep the rebind cycle working
 * even though executeBindings has nothing to update.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

public class FragmentIdenAuthStep1BindingImpl extends FragmentIdenAuthStep1Binding {

    /**
     * Null because this layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each layout view id to its index in the bindings array. Index 0 is kept for the root
     * view, so the ids fill slots 1 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.rl_id_1, 1);
        viewIdMap.put(R.id.iv_pic1, 2);
        viewIdMap.put(R.id.iv_cap1, 3);
        viewIdMap.put(R.id.tv_cap_tips1, 4);
        viewIdMap.put(R.id.rl_id_2, 5);
        viewIdMap.put(R.id.iv_pic2, 6);
        viewIdMap.put(R.id.iv_cap2, 7);
        viewIdMap.put(R.id.tv_cap_tips2, 8);
        viewIdMap.put(R.id.rl_name, 9);
        viewIdMap.put(R.id.et_name, 10);
        viewIdMap.put(R.id.rl_id_no, 11);
        viewIdMap.put(R.id.et_id_no, 12);
        viewIdMap.put(R.id.iv_clear, 13);
        viewIdMap.put(R.id.tv_tips, 14);
        viewIdMap.put(R.id.tv_submit, 15);
    }

    public FragmentIdenAuthStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the 15 id-table entries plus the root at slot 0, so index 15 is still in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    private FragmentIdenAuthStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no objects, which is why
        // onFieldChange never reacts. The casts follow the base constructor's parameter order, not
        // index order: the first view passed is slot 12 (et_id_no), the root is slot 0.
        super(bindingComponent, root, 0
            , (com.norleria.keyboardlib.view.CmbEditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.closeKeyboardButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings treats any nonzero value as pending, and 0x1 is the only bit
                // this class sets.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    protected void executeBindings() {
        // There are no expressions to evaluate, so binding only clears the flags, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
