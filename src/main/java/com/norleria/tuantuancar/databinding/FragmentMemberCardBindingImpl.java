/*
 * Binds the member card layout by mapping 21 view ids to slots 1 to 21 of a 22-slot array, with
 * the root CardView at slot 0. It hands all views to the superclass and holds no views of its own.
 * No data reaches the views: setMainViewModel only stores the model, and executeBindings just
 * clears the dirty flags.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

public class FragmentMemberCardBindingImpl extends FragmentMemberCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must agree with the casts in the private constructor; e.g. blank_box_tv
        // goes to slot 3, which is passed as blankBoxText.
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
        sViewsWithIds.put(R.id.ll_price, 11);
        sViewsWithIds.put(R.id.tv_mem_price_lable, 12);
        sViewsWithIds.put(R.id.tv_mem_price, 13);
        sViewsWithIds.put(R.id.tv_mem_price_mark, 14);
        sViewsWithIds.put(R.id.tv_mem_summary, 15);
        sViewsWithIds.put(R.id.cl_progress, 16);
        sViewsWithIds.put(R.id.custom_progress, 17);
        sViewsWithIds.put(R.id.progress_text_up, 18);
        sViewsWithIds.put(R.id.progress_text0, 19);
        sViewsWithIds.put(R.id.progress_text100, 20);
        sViewsWithIds.put(R.id.progress_text_middle, 21);
    }

    public FragmentMemberCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: slot 0 for the root plus the 21 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMemberCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameter list, so slot 3 becomes blankBoxText, slot 0
        // cardView and slot 2 vipIcon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            );
        // Only the root carries a tag to clear here; the other views are found through the id
        // table.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so hasPendingBindings reports true until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable 4 is known here; any other id returns false.
        if (4 == variableId) {
            setMainViewModel((com.norleria.tuantuancar.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.norleria.tuantuancar.viewmodel.MainViewModel MainViewModel) {
        // Only stores the model: no flag is set and no rebind is requested, since no view reads
        // it.
        this.mMainViewModel = MainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing every flag without touching a view makes hasPendingBindings return false after
        // each pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
