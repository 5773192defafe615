/*
 * Builds the multi-sample binding from an inflated activity_sample_grid tree. A static table
 * assigns each of the sixteen view ids to a slot, mapBindings fills a 17-slot array, and the
 * private constructor casts each slot into its field. A dirty flag, guarded by synchronizing on
 * this, is set by invalidateAll and cleared by executeBindings, which binds nothing.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.TTCircularProgressView;

/**
 * 多样例 界面
* @see TTCircularProgressView
 */
public class ActivitySampleGridBindingImpl extends ActivitySampleGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slot n to circularProgressViewN, and slot 1 to circularProgressView. Slot 0 is
        // left for the ScrollView the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circularProgressView, 1);
        sViewsWithIds.put(R.id.circularProgressView2, 2);
        sViewsWithIds.put(R.id.circularProgressView3, 3);
        sViewsWithIds.put(R.id.circularProgressView4, 4);
        sViewsWithIds.put(R.id.circularProgressView5, 5);
        sViewsWithIds.put(R.id.circularProgressView6, 6);
        sViewsWithIds.put(R.id.circularProgressView7, 7);
        sViewsWithIds.put(R.id.circularProgressView8, 8);
        sViewsWithIds.put(R.id.circularProgressView9, 9);
        sViewsWithIds.put(R.id.circularProgressView10, 10);
        sViewsWithIds.put(R.id.circularProgressView11, 11);
        sViewsWithIds.put(R.id.circularProgressView12, 12);
        sViewsWithIds.put(R.id.circularProgressView13, 13);
        sViewsWithIds.put(R.id.circularProgressView14, 14);
        sViewsWithIds.put(R.id.circularProgressView15, 15);
        sViewsWithIds.put(R.id.circularProgressView16, 16);
    }
    // views
    @NonNull
    private final ScrollView rootScrollView;
    /**
     * Begins with every bit set, so the binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySampleGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are slot 0 plus the sixteen ids mapped to slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySampleGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the string order of the base constructor's parameters. For example,
        // bindings[10] is the second argument and becomes circularProgressView10, and bindings[2]
        // is the ninth and becomes circularProgressView2.
        super(bindingComponent, root, 0
            , (TTCircularProgressView) bindings[1]
            , (TTCircularProgressView) bindings[10]
            , (TTCircularProgressView) bindings[11]
            , (TTCircularProgressView) bindings[12]
            , (TTCircularProgressView) bindings[13]
            , (TTCircularProgressView) bindings[14]
            , (TTCircularProgressView) bindings[15]
            , (TTCircularProgressView) bindings[16]
            , (TTCircularProgressView) bindings[2]
            , (TTCircularProgressView) bindings[3]
            , (TTCircularProgressView) bindings[4]
            , (TTCircularProgressView) bindings[5]
            , (TTCircularProgressView) bindings[6]
            , (TTCircularProgressView) bindings[7]
            , (TTCircularProgressView) bindings[8]
            , (TTCircularProgressView) bindings[9]
            );
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so that hasPendingBindings and executeBindings see a
                // consistent value.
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
        // Accepts any variable id without storing anything; the class holds no variable fields.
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
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
