/*
 * Builds the sample editor binding from an inflated activity_sample_editor tree. A static table
 * maps each view id to a slot, mapBindings fills a 28-slot array from the tree, and the private
 * constructor casts each slot into the matching field of ActivitySampleEditorBinding. One dirty
 * flag, guarded by synchronizing on this, records whether a binding pass is pending. invalidateAll
 * sets it and executeBindings clears it; no variables or observed fields feed into it.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.TTCircularProgressView;

/**
 * 样例编辑器 界面
* @see TTCircularProgressView
 */
public class ActivitySampleEditorBindingImpl extends ActivitySampleEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each R.id to the array slot that mapBindings stores that view in. For example,
        // alpha_Switch goes to slot 16, and the constructor reads bindings[16] as alphaSwitch.
        // Slot numbers must stay in step with the constructor's indexes and with the array size of
        // 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.const_ScrollView, 1);
        sViewsWithIds.put(R.id.size_SeekBar, 2);
        sViewsWithIds.put(R.id.thickness_SeekBar, 3);
        sViewsWithIds.put(R.id.thumbsize_SeekBar, 4);
        sViewsWithIds.put(R.id.angle_SeekBar, 5);
        sViewsWithIds.put(R.id.animated_Switch, 6);
        sViewsWithIds.put(R.id.rounded_Switch, 7);
        sViewsWithIds.put(R.id.progress_SeekBar, 8);
        sViewsWithIds.put(R.id.shadow_Switch, 9);
        sViewsWithIds.put(R.id.reverse_Switch, 10);
        sViewsWithIds.put(R.id.colors_Switch, 11);
        sViewsWithIds.put(R.id.color_r_SeekBar, 12);
        sViewsWithIds.put(R.id.color_g_SeekBar, 13);
        sViewsWithIds.put(R.id.color_b_SeekBar, 14);
        sViewsWithIds.put(R.id.transparent_Switch, 15);
        sViewsWithIds.put(R.id.alpha_Switch, 16);
        sViewsWithIds.put(R.id.bg_r_SeekBar, 17);
        sViewsWithIds.put(R.id.bg_g_SeekBar, 18);
        sViewsWithIds.put(R.id.bg_b_SeekBar, 19);
        sViewsWithIds.put(R.id.thumb_Switch, 20);
        sViewsWithIds.put(R.id.thumb_Scale_Group, 21);
        sViewsWithIds.put(R.id.thumb_scale_auto, 22);
        sViewsWithIds.put(R.id.thumb_scale_point, 23);
        sViewsWithIds.put(R.id.thumb_scale_rate, 24);
        sViewsWithIds.put(R.id.const_sep, 25);
        sViewsWithIds.put(R.id.sample_FloatingActionButton, 26);
        sViewsWithIds.put(R.id.sample_CircularProgressView, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySampleEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 slots are slot 0, which the constructor reads as the root, plus the 27 ids mapped
        // to slots 1 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySampleEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the slots in the order of the base constructor's parameters, which is alphabetical
        // by field name rather than by slot number.
        super(bindingComponent, root, 0
            , (Switch) bindings[16]
            , (SeekBar) bindings[5]
            , (Switch) bindings[6]
            , (SeekBar) bindings[19]
            , (SeekBar) bindings[18]
            , (SeekBar) bindings[17]
            , (SeekBar) bindings[14]
            , (SeekBar) bindings[13]
            , (SeekBar) bindings[12]
            , (Switch) bindings[11]
            , (ScrollView) bindings[1]
            , (View) bindings[25]
            , (SeekBar) bindings[8]
            , (Switch) bindings[10]
            , (Switch) bindings[7]
            , (TTCircularProgressView) bindings[27]
            , (FloatingActionButton) bindings[26]
            , (Switch) bindings[9]
            , (SeekBar) bindings[2]
            , (SeekBar) bindings[3]
            , (RadioButton) bindings[22]
            , (RadioGroup) bindings[21]
            , (RadioButton) bindings[23]
            , (RadioButton) bindings[24]
            , (Switch) bindings[20]
            , (SeekBar) bindings[4]
            , (Switch) bindings[15]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so a later
        // lookup from that view finds this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and
        // executeBindings; requestRebind is called outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports every variable as set without storing anything, because the class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag and writes to no view, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
