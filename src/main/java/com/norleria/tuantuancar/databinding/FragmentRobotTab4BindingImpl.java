/*
 * Builds the concrete tab-four binding: it resolves seven views and wires the two action texts to
 * CountdownActions. No binding expression here touches the progress widgets. The constructor maps
 * the views into 7 slots, creates two ClickListeners with source ids 1 and 2, and calls
 * invalidateAll so the first executeBindings attaches them. onViewClick runs startDetection for id
 * 1 and sendStopCommand for id 2, reading the listener at tap time.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.event.DetectViewModel;

import app.binding.ClickListener;

public class FragmentRobotTab4BindingImpl extends FragmentRobotTab4Binding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 come from ids. Slot 0 (the scroll view), slot 1 (first action text) and
        // slot 2 (second action text) come from binding tags. For example, R.id.tv_pg maps to slot
        // 6, which is cast to TextView and stored as progressText.
        sViewsWithIds.put(R.id.root_view, 3);
        sViewsWithIds.put(R.id.pb_robot, 4);
        sViewsWithIds.put(R.id.iv_robot_icon, 5);
        sViewsWithIds.put(R.id.tv_pg, 6);
    }
    /**
     * mCallback9 carries source id 1 and goes on firstActionText; mCallback10 carries id 2 and
     * goes on secondActionText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentRobotTab4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRobotTab4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes secondActionText and bindings[1] becomes firstActionText, matching
        // the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.norleria.tuantuancar.app.wedget.CircularProgressView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.scrollView.setTag(null);
        this.secondActionText.setTag(null);
        this.firstActionText.setTag(null);
        // Records this binding on the root view so a later bind on it can return this instance.
        setRootTag(root);
        // listeners
        mCallback9 = new app.binding.ClickListener(this, 1);
        mCallback10 = new app.binding.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier 0x1 from setListener; only 0x4 triggers wiring.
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
        if (2 == variableId) {
            setListener((com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab4Fragment.CountdownActions) variable);
        }
        else if (3 == variableId) {
            setModel((com.norleria.tuantuancar.app.event.DetectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab4Fragment.CountdownActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable DetectViewModel Model) {
        this.mModel = Model;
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
        // Copying and clearing the flags under the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both listeners are fixed objects, so attaching them on a full-invalidate pass is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.secondActionText.setOnClickListener(mCallback10);
            this.firstActionText.setOnClickListener(mCallback9);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from the first action text and id 2 from the second; any other id matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab4Fragment.CountdownActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the tap is dropped; case 2 follows the same rule.
                if (listenerJavaLangObjectNull) {




                    listener.startDetection();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab4Fragment.CountdownActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.sendStopCommand();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
