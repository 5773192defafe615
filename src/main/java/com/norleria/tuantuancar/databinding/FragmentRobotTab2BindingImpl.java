/*
 * Builds the concrete tab-two binding: it resolves its views once, wires four click listeners and
 * forwards each tap to the current RobotActions listener. The constructor fills a 19-slot array
 * with mapBindings, hands the slots to the parent, creates the ClickListener objects and calls
 * invalidateAll. invalidateAll sets dirty bit 0x4 and schedules executeBindings. executeBindings
 * attaches the listeners only while that bit is set, so wiring happens on the first pass after
 * construction or after a later invalidateAll. Because onViewClick reads mListener at tap time, a
 * new listener needs no rewiring.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

public class FragmentRobotTab2BindingImpl extends FragmentRobotTab2Binding implements ClickListener.ClickCallback {

    /**
     * The layout has no include tags, so there are no included bindings to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag. For example, R.id.tv_sn goes to slot 11, which the constructor casts to TextView and
     * passes as snText. Slots 0 to 4 are missing because those views carry binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 5);
        sViewsWithIds.put(R.id.rl_pic_take, 6);
        sViewsWithIds.put(R.id.iv_pic, 7);
        sViewsWithIds.put(R.id.iv_cap, 8);
        sViewsWithIds.put(R.id.rl_operat, 9);
        sViewsWithIds.put(R.id.tv_pic_obd, 10);
        sViewsWithIds.put(R.id.tv_sn, 11);
        sViewsWithIds.put(R.id.tv_default, 12);
        sViewsWithIds.put(R.id.iv_ble_conn, 13);
        sViewsWithIds.put(R.id.tv_ble_conn, 14);
        sViewsWithIds.put(R.id.tv_ble_name, 15);
        sViewsWithIds.put(R.id.iv_wifi_conn, 16);
        sViewsWithIds.put(R.id.tv_wifi_conn, 17);
        sViewsWithIds.put(R.id.tv_wifi_name, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot-1 container; tapping it opens the device picker. It stays private because the parent
     * exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each callback is a ClickListener built with this binding and a fixed source id (mCallback1
     * with 1 through mCallback4 with 4); onViewClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 19 slots are needed because the highest index used, 18, must fit. mapBindings walks the tree
     * under root and fills slots by tag or by the id table above.
     */
    public FragmentRobotTab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the parent constructor's parameter order; for example, slot 13 becomes
     * bleConnIcon, slot 2 becomes firstActionText and slot 4 becomes thirdActionText.
     */
    private FragmentRobotTab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (com.flyjingfish.shapeimageviewlib.ShapeImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, leaving the view's tag
        // empty.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.thirdActionText.setTag(null);
        this.firstActionText.setTag(null);
        this.secondActionText.setTag(null);
        // Records this binding on the root view so a later bind on the same view can return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback4 = new app.binding.ClickListener(this, 4);
        mCallback2 = new app.binding.ClickListener(this, 2);
        mCallback3 = new app.binding.ClickListener(this, 3);
        mCallback1 = new app.binding.ClickListener(this, 1);
        // The listeners are attached in executeBindings, so this only raises bit 0x4 and requests
        // a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so an earlier 0x1 from setListener is dropped.
                // That bit has no effect in executeBindings anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings clears the flags, and again
     * after any setter marks a bit.
     */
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
     * Id 2 routes to setListener and id 3 to setViewModel. Any other id returns false so the
     * caller knows this layout has no such variable. An object of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setListener((com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab2Fragment.RobotActions) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.RobotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x1, notifies observers of property 2 and schedules a rebind.
     * executeBindings reacts only to 0x4, so that pass changes no view; the next tap picks up the
     * new listener from mListener.
     */
    @Override
    public void setListener(@Nullable com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab2Fragment.RobotActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the reference; unlike setListener, it marks no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.RobotViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * The binding tracks no observable fields (local field count 0), so this always reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use. A setter that runs
        // during this pass then marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener objects never change, so attaching them on a full-invalidate pass is
        // enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.firstActionText.setOnClickListener(mCallback2);
            this.secondActionText.setOnClickListener(mCallback3);
            this.thirdActionText.setOnClickListener(mCallback4);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 is the container (device picker), 2 the first action text
        // (permissions), 3 the second (Wi-Fi dialog) and 4 the third (send order). Any other id
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab2Fragment.RobotActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the tap is dropped rather than raising an error; every
                // case below follows the same rule.
                if (listenerJavaLangObjectNull) {




                    listener.showDevicePicker();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab2Fragment.RobotActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.sendOrderToRobot();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab2Fragment.RobotActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.showWifiDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.query.robot.RobotTab2Fragment.RobotActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.requestPermissions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
