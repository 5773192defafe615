/*
 * Concrete binding for the first robot tab. It maps four views from the inflated tree, puts a
 * single ClickListener on titleText and forwards taps to the current Tab1Callback. Setters record
 * changes in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock but acts only on the full-refresh bit 0x4, by setting the click listener. No view reads
 * the DetectViewModel and nothing is observed, so onFieldChange, having no cases, returns false.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

public class FragmentRobotTab1BindingImpl extends FragmentRobotTab1Binding implements app.binding.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 and 3. Slot 0, the root NestedScrollView, and slot 1, titleText, come
        // from their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 2);
        sViewsWithIds.put(R.id.iv_pic, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public FragmentRobotTab1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexed as in the casts of the private constructor: slot 3 becomes
        // backImage, and the view with id root_view becomes contentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRobotTab1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the two views that were found by tag. setRootTag lets a later
        // bind on the root view find this binding.
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new app.binding.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Id 2 routes to setListener and id 3 to setDetectViewModel. Any other id returns false.
        if (2 == variableId) {
            setListener((com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab1Fragment.Tab1Callback) variable);
        }
        else if (3 == variableId) {
            setDetectViewModel((com.norleria.tuantuancar.app.event.DetectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab1Fragment.Tab1Callback Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x1 & 0x4 = 0, so the rebind requested here sets nothing. The new callback takes
            // effect because onViewClick reads the field on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDetectViewModel(@Nullable com.norleria.tuantuancar.app.event.DetectViewModel DetectViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.detectViewModel = DetectViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The wrapper object never changes, so it is attached only on a full refresh.
            this.titleText.setOnClickListener(mCallback55);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab1Fragment.Tab1Callback listener = this.listener;
        // listener.notifyTab()
        com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab1Fragment.Tab1Callback listenerNotifyTab = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The field was copied to a local once, so a concurrent setListener cannot null it between
        // this check and the call.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listenerNotifyTab = listener;
            listenerNotifyTab.notifyTab();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
