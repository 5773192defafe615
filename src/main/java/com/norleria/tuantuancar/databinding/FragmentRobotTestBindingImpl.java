/*
 * Connects the robot test layout to a RobotTestFragment.BlePermissionHandler. The connect,
 * disconnect and clear-log buttons each get a ClickListener tagged with its own source id, and
 * onViewClick turns that id into one call on the current handler. The dirty-flag mask, guarded by
 * synchronized(this), controls binding passes. Listeners are attached only when the
 * full-invalidation bit is set, and a new handler takes effect without rewiring because every
 * click reads mClickHandler afresh.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

public class FragmentRobotTestBindingImpl extends FragmentRobotTestBinding implements app.binding.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a binding expression are looked up by id here. Slots 3, 4 and 11
        // (btnConnect, btnDisconnect and btnClearLog) are missing because mapBindings finds them
        // by their layout tags.
        sViewsWithIds.put(R.id.tvStatus, 1);
        sViewsWithIds.put(R.id.etDeviceAddress, 2);
        sViewsWithIds.put(R.id.etMessage1, 5);
        sViewsWithIds.put(R.id.btnSend1, 6);
        sViewsWithIds.put(R.id.etMessage2, 7);
        sViewsWithIds.put(R.id.btnSend2, 8);
        sViewsWithIds.put(R.id.etMessage3, 9);
        sViewsWithIds.put(R.id.btnSend3, 10);
        sViewsWithIds.put(R.id.tv_receive, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentRobotTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root in slot 0 plus twelve child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRobotTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that were used to locate these three buttons during mapping.
        this.btnConnect.setTag(null);
        this.btnDisconnect.setTag(null);
        this.btnClearLog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.binding.ClickListener(this, 1);
        mCallback2 = new app.binding.ClickListener(this, 2);
        mCallback3 = new app.binding.ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which is the bit executeBindings checks before attaching
                // listeners.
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
        // Variable id 2 is the only one this binding accepts. Any other id leaves the state
        // untouched and returns false.
        if (2 == variableId) {
            setClickHandler((com.norleria.tuantuancar.ui.fragment.query.robot.RobotTestFragment.BlePermissionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.norleria.tuantuancar.ui.fragment.query.robot.RobotTestFragment.BlePermissionHandler ClickHandler) {
        // The handler is stored before the flag is raised, so a click that arrives before the
        // rebind already sees the new value.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // The bit is ORed in so that a pending 0x2 is kept. For example, a call made right
            // after construction leaves 0x3, and the next pass still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, then asks the base class to schedule a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit does any work. After construction the mask is 0x2, so the
        // listeners are attached once. A later setClickHandler leaves 0x1, which is cleared here
        // without rewiring, and the next tap on btnConnect reads the new handler.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnConnect.setOnClickListener(mCallback1);
            this.btnDisconnect.setOnClickListener(mCallback2);
            this.btnClearLog.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId values come from the three ClickListener constructions. An id outside 1 to 3
        // matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.query.robot.RobotTestFragment.BlePermissionHandler clickHandler = mClickHandler;
                // If no handler has been set, the tap does nothing. The local copy ensures that
                // the null check and the call use the same reference.
                if (clickHandler != null) {
                    clickHandler.requestPermissions();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.query.robot.RobotTestFragment.BlePermissionHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // Case 2 comes from btnDisconnect's listener.
                    clickHandler.disconnect();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.query.robot.RobotTestFragment.BlePermissionHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // Case 3 comes from btnClearLog's listener.
                    clickHandler.clearLog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
