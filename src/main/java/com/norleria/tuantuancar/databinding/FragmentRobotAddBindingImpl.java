/*
 * Connects the robot-add views to a RobotViewModel and a RobotAddFragment.ClickHandler. Setters
 * and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views those bits cover. The text of
 * vinInput follows viewModel.recognitionResult, which is observed as local field 0 and reported
 * back through onFieldChange. Three views get ClickListener wrappers whenever the full-refresh bit
 * 0x8 is set, which the constructor does. onViewClick then routes their taps by number to
 * openScanner, toggleSelected or submit on whatever handler is current at tap time.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

public class FragmentRobotAddBindingImpl extends FragmentRobotAddBinding implements app.binding.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into mapBindings slots 5 to 10. Slots 0 to 4 hold the
        // views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_pic_take, 5);
        sViewsWithIds.put(R.id.iv_pic, 6);
        sViewsWithIds.put(R.id.rl_operat, 7);
        sViewsWithIds.put(R.id.tv_pic_obd, 8);
        sViewsWithIds.put(R.id.rl_vin, 9);
        sViewsWithIds.put(R.id.iv_rb, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public FragmentRobotAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 11 views from the inflated tree into an array whose indices match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRobotAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable value, the recognitionResult LiveData, is
        // tracked. Slot 3 is the only mapped view with no public field.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that marked these views, now that they are mapped. setRootTag
        // then lets a later bind on the root view find this binding.
        this.vinInput.setTag(null);
        this.picTakeIcon.setTag(null);
        this.operatLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new app.binding.ClickListener(this, 2);
        mCallback68 = new app.binding.ClickListener(this, 3);
        mCallback66 = new app.binding.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both 0x8 & 0xd and 0x8 & 0x8 are nonzero, so the
                // next pass reapplies the text and the click listeners.
                mDirtyFlags = 0x8L;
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
        // Ids 2 and 3 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so a caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setListener((com.norleria.tuantuancar.ui.fragment.me.RobotAddFragment.ClickHandler) variable);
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
    public void setListener(@Nullable com.norleria.tuantuancar.ui.fragment.me.RobotAddFragment.ClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Both checks in executeBindings mask 0x2 out (0x2 & 0xd = 0 and 0x2 & 0x8 = 0), so a
            // new handler changes no view. onViewClick reads the field on each tap instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.RobotViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd = 0x4, so the next executeBindings rereads recognitionResult from the new
            // view model and moves the observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the recognitionResult LiveData registered in executeBindings.
                return onChangeViewModelRecognitionResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecognitionResult(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecognitionResult, int fieldId) {
        // A LiveData change arrives as BR._all. Setting bit 0x1 and returning true makes the base
        // class request a rebind, which refreshes vinInput's text.
        if (fieldId == com.norleria.tuantuancar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock. A setter that runs during this pass then
        // sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRecognitionResultGetValue = null;
        com.norleria.tuantuancar.viewmodel.RobotViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecognitionResult = null;

        // 0xd combines 0x1 (value changed), 0x4 (new view model) and 0x8 (full refresh). For
        // example, a lone setViewModel leaves 0x4, and 0x4 & 0xd is nonzero, so this branch runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.recognitionResult
                    viewModelRecognitionResult = viewModel.getRecognitionResult();
                }
                // This is called even with null, so the previously observed LiveData is released
                // when the view model is gone. LiveData is observed only while the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, viewModelRecognitionResult);


                if (viewModelRecognitionResult != null) {
                    // read viewModel.recognitionResult.getValue()
                    viewModelRecognitionResultGetValue = viewModelRecognitionResult.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model, or a LiveData that holds no value yet, passes null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vinInput, viewModelRecognitionResultGetValue);
        }
        // The wrapper objects never change, so they are attached only on a full refresh. The
        // handler behind them is looked up on each tap.
        if ((dirtyFlags & 0x8L) != 0) {

            this.picTakeIcon.setOnClickListener(mCallback66);
            this.operatLayout.setOnClickListener(mCallback68);
            this.mboundView3.setOnClickListener(mCallback67);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.toggleSelected()
        com.norleria.tuantuancar.ui.fragment.me.RobotAddFragment.ClickHandler listenerToggleSelected = null;
        // listener.openScanner()
        com.norleria.tuantuancar.ui.fragment.me.RobotAddFragment.ClickHandler listenerOpenScanner = null;
        // listener
        com.norleria.tuantuancar.ui.fragment.me.RobotAddFragment.ClickHandler listener = this.listener;
        // listener.submit()
        com.norleria.tuantuancar.ui.fragment.me.RobotAddFragment.ClickHandler listenerSubmit = null;



        // The handler was copied to a local once, so a setListener on another thread cannot null
        // it between the check and the call, and a null handler makes the tap a no-op. Example:
        // tapping operatLayout fires the wrapper built with 3, which lands in case 3 and calls
        // submit.
        switch(sourceId) {
            case 1: {
                // listener.openScanner()
                listenerOpenScanner = listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listenerOpenScanner.openScanner();
                }
                break;
            }
            case 2: {
                // listener.toggleSelected()
                listenerToggleSelected = listener;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;



                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {




                    listenerToggleSelected.toggleSelected();
                }
                break;
            }
            case 3: {
                // listener.submit()
                listenerSubmit = listener;
                // listener != null
                boolean listenerJavaLangObjectNull2 = false;



                listenerJavaLangObjectNull2 = (listener) != (null);
                if (listenerJavaLangObjectNull2) {




                    listenerSubmit.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recognitionResult
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
