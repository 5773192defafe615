/*
 * Wires thirteen views of the fragment_test layout to a TestFragment.DebugActions handler.
 * mapBindings fills 25 slots: 0 is the root, 1 to 13 are the clickable rows and labels, and 14 to
 * 24 come from the ids listed below. The constructor casts them into the parent's public fields
 * and the private fields here, then creates one ClickListener per source id 1 to 13. The first
 * executeBindings, requested by invalidateAll, installs those listeners. On each click,
 * onViewClick reads the current mHandler and calls one DebugActions method, so a later handler
 * change needs no rebinding.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

public class FragmentTestBindingImpl extends FragmentTestBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot the constructor reads; for example tv_info_11 goes to
        // bindings[14] and becomes tvInfo11, and tv_info_92 goes to bindings[16] and becomes
        // tvInfo92.
        sViewsWithIds.put(R.id.tv_info_11, 14);
        sViewsWithIds.put(R.id.tv_info_12, 15);
        sViewsWithIds.put(R.id.tv_info_92, 16);
        sViewsWithIds.put(R.id.tv_info_21, 17);
        sViewsWithIds.put(R.id.tv_info_22, 18);
        sViewsWithIds.put(R.id.tv_info_31, 19);
        sViewsWithIds.put(R.id.tv_info_32, 20);
        sViewsWithIds.put(R.id.tv_info_42, 21);
        sViewsWithIds.put(R.id.tv_info_52, 22);
        sViewsWithIds.put(R.id.tv_info82, 23);
        sViewsWithIds.put(R.id.tv_info102, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView tvLabel1;
    @NonNull
    private final android.widget.TextView tvLabel2;
    @NonNull
    private final android.widget.TextView tvLabel3;
    @NonNull
    private final android.widget.LinearLayout rowLayout5;
    @NonNull
    private final android.widget.LinearLayout rowLayout6;
    @NonNull
    private final android.widget.LinearLayout rowLayout7;
    @NonNull
    private final android.widget.LinearLayout rowLayout8;
    @NonNull
    private final android.widget.LinearLayout rowLayout9;
    @NonNull
    private final android.widget.LinearLayout rowLayout10;
    @NonNull
    private final android.widget.TextView tvLabel4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one more than the highest index, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes rowLayout4; the private views tvLabel1 to tvLabel4 and
        // rowLayout5 to rowLayout10 are read from their slots in the lines after this call.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            );
        // Each mapped view in slots 0 to 13 has its tag cleared once it has been read, and
        // setRootTag then records this binding on the root.
        this.rowLayout1.setTag(null);
        this.rowLayout2.setTag(null);
        this.rowLayout3.setTag(null);
        this.tvLabel1 = (android.widget.TextView) bindings[10];
        this.tvLabel1.setTag(null);
        this.tvLabel2 = (android.widget.TextView) bindings[11];
        this.tvLabel2.setTag(null);
        this.tvLabel3 = (android.widget.TextView) bindings[12];
        this.tvLabel3.setTag(null);
        this.rowLayout5 = (android.widget.LinearLayout) bindings[13];
        this.rowLayout5.setTag(null);
        this.rowLayout6 = (android.widget.LinearLayout) bindings[2];
        this.rowLayout6.setTag(null);
        this.rowLayout7 = (android.widget.LinearLayout) bindings[5];
        this.rowLayout7.setTag(null);
        this.rowLayout8 = (android.widget.LinearLayout) bindings[6];
        this.rowLayout8.setTag(null);
        this.rowLayout9 = (android.widget.LinearLayout) bindings[7];
        this.rowLayout9.setTag(null);
        this.rowLayout10 = (android.widget.LinearLayout) bindings[8];
        this.rowLayout10.setTag(null);
        this.tvLabel4 = (android.widget.TextView) bindings[9];
        this.tvLabel4.setTag(null);
        this.rowLayout4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        // Each ClickListener gets this binding, a ClickCallback, and a source id that matches one
        // case in onViewClick; they are only stored here, so the order of creation has no effect.
        mCallback11 = new ClickListener(this, 11);
        mCallback7 = new ClickListener(this, 7);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback9 = new ClickListener(this, 9);
        mCallback13 = new ClickListener(this, 13);
        mCallback6 = new ClickListener(this, 6);
        mCallback10 = new ClickListener(this, 10);
        mCallback2 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 4);
        mCallback8 = new ClickListener(this, 8);
        mCallback12 = new ClickListener(this, 12);
        // Runs after the listeners are created, so the pass it schedules finds every mCallback
        // field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings tests before it sets the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll or setHandler until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the handler, the same id setHandler passes to notifyPropertyChanged; other ids
        // return false and leave mHandler unchanged.
        if (2 == variableId) {
            setHandler((com.norleria.tuantuancar.ui.fragment.me.TestFragment.DebugActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.norleria.tuantuancar.ui.fragment.me.TestFragment.DebugActions ViewModel) {
        // The value is stored before the flag and notification, so observers of property 2 read
        // the new handler.
        this.mHandler = ViewModel;
        synchronized(this) {
            // Raises only bit 0x1, which executeBindings does not test, so the listeners are not
            // set again; they read mHandler at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The pass this schedules clears bit 0x1 and applies nothing else.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so no field change is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under one lock, so a flag that setHandler raises after
            // this point stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2 (or 0x3 if setHandler also ran), so
        // all thirteen listeners are set; after only setHandler they are 0x1 and nothing is set.
        // The root, rowLayout4, never gets a listener.
        if ((dirtyFlags & 0x2L) != 0) {
            // Views to source ids: rowLayout1 1, rowLayout6 2, rowLayout2 3, rowLayout3 4,
            // rowLayout7 to rowLayout10 5 to 8, tvLabel4 9, tvLabel1 to tvLabel3 10 to 12,
            // rowLayout5 13.
            this.rowLayout1.setOnClickListener(mCallback1);
            this.rowLayout2.setOnClickListener(mCallback3);
            this.rowLayout3.setOnClickListener(mCallback4);
            this.tvLabel1.setOnClickListener(mCallback10);
            this.tvLabel2.setOnClickListener(mCallback11);
            this.tvLabel3.setOnClickListener(mCallback12);
            this.rowLayout5.setOnClickListener(mCallback13);
            this.rowLayout6.setOnClickListener(mCallback2);
            this.rowLayout7.setOnClickListener(mCallback5);
            this.rowLayout8.setOnClickListener(mCallback6);
            this.rowLayout9.setOnClickListener(mCallback7);
            this.rowLayout10.setOnClickListener(mCallback8);
            this.tvLabel4.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the DebugActions call; an id outside 1 to 13 matches no case and
        // nothing happens.
        switch(sourceId) {
            // From rowLayout1, slot 1, through mCallback1; a click before any handler is set is
            // dropped without failing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.norleria.tuantuancar.ui.fragment.me.TestFragment.DebugActions viewModel = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The check and the call use the same local copy, so a setHandler(null) on another
                // thread in between cannot make the call fail.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleHideFuc();
                }
                break;
            }
            // From rowLayout6, slot 2, through mCallback2; the ids follow the listeners, not the
            // row names.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.norleria.tuantuancar.ui.fragment.me.TestFragment.DebugActions viewModel = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleBaseUrl();
                }
                break;
            }
            // From rowLayout2, slot 3, through mCallback3.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.norleria.tuantuancar.ui.fragment.me.TestFragment.DebugActions viewModel = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAuthStep1();
                }
                break;
            }
            // From rowLayout3, slot 4, through mCallback4.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.norleria.tuantuancar.ui.fragment.me.TestFragment.DebugActions viewModel = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openRobotTest();
                }
                break;
            }
            // From rowLayout7, slot 5, through mCallback5.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.norleria.tuantuancar.ui.fragment.me.TestFragment.DebugActions viewModel = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleTestMode();
                }
                break;
            }
            // From rowLayout8, slot 6, through mCallback6.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.norleria.tuantuancar.ui.fragment.me.TestFragment.DebugActions viewModel = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openDetectionReport();
                }
                break;
            }
            // From rowLayout9, slot 7, through mCallback7.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.norleria.tuantuancar.ui.fragment.me.TestFragment.DebugActions viewModel = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openDiagnosisReport();
                }
                break;
            }
            // From rowLayout10, slot 8, through mCallback8.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.norleria.tuantuancar.ui.fragment.me.TestFragment.DebugActions viewModel = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showLoading();
                }
                break;
            }
            // From tvLabel4, slot 9, through mCallback9.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.norleria.tuantuancar.ui.fragment.me.TestFragment.DebugActions viewModel = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showDefaultToast();
                }
                break;
            }
            // From tvLabel1, slot 10, through mCallback10; ids 10 to 12 are the three label views
            // in order.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.norleria.tuantuancar.ui.fragment.me.TestFragment.DebugActions viewModel = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showDebugToast();
                }
                break;
            }
            // From tvLabel2, slot 11, through mCallback11.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.norleria.tuantuancar.ui.fragment.me.TestFragment.DebugActions viewModel = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showErrorToast();
                }
                break;
            }
            // From tvLabel3, slot 12, through mCallback12.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.norleria.tuantuancar.ui.fragment.me.TestFragment.DebugActions viewModel = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showSuccessToast();
                }
                break;
            }
            // From rowLayout5, slot 13, through mCallback13, the highest source id handled.
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.norleria.tuantuancar.ui.fragment.me.TestFragment.DebugActions viewModel = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.copyPushToken();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
