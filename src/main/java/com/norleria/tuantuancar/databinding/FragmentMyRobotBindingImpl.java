/*
 * Binds the robot list layout: the root container at slot 0, a TextView at slot 1 whose tap calls
 * the add-robot handler, and an included recycler binding at slot 2. Invalidation, pending-binding
 * checks and the lifecycle owner are passed on to the included binding, and each executeBindings
 * pass also runs that binding's pending work. Changes reported by the included binding arrive
 * through onFieldChange as observed field 0. The view model is only stored; the listener is read
 * when the tap happens.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.me.MyRobotFragment;

import app.binding.ClickListener;

public class FragmentMyRobotBindingImpl extends FragmentMyRobotBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // the included recycler view layout is bound at index 2 of the root layout
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The first argument 0 makes the view in slot 0 the parent of the include, whose binding
        // goes into slot 2 of the 3-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"include_recyclerview_auto_height"},
            new int[] {2},
            new int[] {R.layout.include_recyclerview_auto_height});
        // No view here is found by id alone, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;

    public FragmentMyRobotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyRobotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, number 0, for the included binding; onFieldChange
        // handles only that number.
        super(bindingComponent, root, 1
            , (com.norleria.tuantuancar.databinding.IncludeRecyclerviewAutoHeightBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registers the included binding as a child of this one, so its changes come back through
        // onFieldChange with field 0.
        setContainedBinding(this.includeRecyclerview);
        this.containerLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Starts the first pass, which attaches mCallback1 to the TextView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only 0x8, the bit executeBindings checks before
                // attaching the click listener.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh rebinds both layouts.
        includeRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (includeRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so its lifecycle-aware values follow
        // the same owner.
        includeRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable 2 is the add handler and 3 the view model; any other id returns false.
        if (2 == variableId) {
            setListener((com.norleria.tuantuancar.ui.fragment.me.MyRobotFragment.AddRobotHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.RobotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.norleria.tuantuancar.ui.fragment.me.MyRobotFragment.AddRobotHandler Listener) {
        // onViewClick reads mListener at tap time, so the new handler applies to the next tap even
        // before any rebind.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.RobotViewModel ViewModel) {
        // Only stores the reference: no flag, notification or rebind, since no bound view reads it
        // here.
        this.mRobotViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecyclerview((com.norleria.tuantuancar.databinding.IncludeRecyclerviewAutoHeightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecyclerview(com.norleria.tuantuancar.databinding.IncludeRecyclerviewAutoHeightBinding IncludeRecyclerview, int fieldId) {
        // Field 0 means the included binding as a whole changed; setting 0x1 and returning true
        // asks for a rebind, and any other field returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int callbackId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        MyRobotFragment.AddRobotHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Reading mListener once into a local keeps a concurrent setListener from nulling it
        // between the check and the call; with no listener the tap does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // callbackId is not checked, because only one ClickListener, number 1, routes taps
            // here.
            listener.onAddClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener; passes caused by 0x1 or 0x2 alone skip
        // it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Runs the included binding's pending work on every pass, even when this binding's own
        // flags are zero.
        executeBindingsOn(includeRecyclerview);
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
