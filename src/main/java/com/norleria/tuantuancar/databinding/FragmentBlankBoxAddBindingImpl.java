/*
 * Connects the fragment_blank_box_add views to a BlackboxViewModel and a click handler. Setting
 * either variable ORs in a dirty bit and requests a rebind. A new value in the model's
 * upload-result LiveData arrives through onFieldChange and sets bit 0x1. executeBindings snapshots
 * and clears mDirtyFlags under the lock, then reads the LiveData and writes its value into the
 * EditText; on a full pass it also attaches three click listeners. Each click calls back into
 * onViewClick with a source id that picks the handler method.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.me.BlackBoxAddFragment;

import app.binding.ClickListener;

public class FragmentBlankBoxAddBindingImpl extends FragmentBlankBoxAddBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by id and get slots 5 to 10. Slots 0 to 4 go to
     * the tagged views: root, edit, scan image, submit text and pic layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_pic_take, 5);
        sViewsWithIds.put(R.id.iv_pic, 6);
        sViewsWithIds.put(R.id.rl_operat, 7);
        sViewsWithIds.put(R.id.tv_pic_obd, 8);
        sViewsWithIds.put(R.id.rl_vin, 9);
        sViewsWithIds.put(R.id.iv_rb, 10);
    }
    @NonNull
    private final android.widget.TextView submitText;
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final View.OnClickListener scanClickListener;
    @Nullable
    private final View.OnClickListener toggleClickListener;
    /**
     * Bits: 0x1 means the LiveData value changed, 0x2 the listener was set, 0x4 the view model was
     * set, and 0x8 a full rebind was requested by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentBlankBoxAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the five tagged views plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBlankBoxAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the upload-result LiveData, which executeBindings registers at index 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[8]
            );
        this.inputEdit.setTag(null);
        this.takePicImage.setTag(null);
        this.picLayout.setTag(null);
        // The submit view has no public field in the base class, so it is kept here as a private
        // field.
        this.submitText = (android.widget.TextView) bindings[3];
        this.submitText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // These numbers are the sourceId values passed to onViewClick: 1 opens the scanner, 2
        // submits and 3 toggles the selection.
        submitClickListener = new ClickListener(this, 2);
        scanClickListener = new ClickListener(this, 1);
        toggleClickListener = new ClickListener(this, 3);
        // This call must follow the listener creation, because the first executeBindings attaches
        // the listeners under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 falls inside mask 0xd, so it alone triggers both
                // the text branch and the listener branch.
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
        boolean variableSet = true;
        // 2: listener variable, 3: view model variable
        if (2 == variableId) {
            // An unchecked cast: a value of the wrong type throws ClassCastException here instead
            // of returning false.
            setListener((com.norleria.tuantuancar.ui.fragment.me.BlackBoxAddFragment.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.BlackboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.norleria.tuantuancar.ui.fragment.me.BlackBoxAddFragment.ClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2. The listener is read at click time, so
            // nothing needs redrawing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.BlackboxViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd = 0x4, so the next pass reads the new model's LiveData again and moves the
            // observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...).
                return onTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(MutableLiveData<String> ViewModelUploadResultLiveData, int fieldId) {
        switch (fieldId) {

            // Field id 0 stands for the whole object changing, here a new LiveData value.
            // Returning true asks the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means changes that arrive during
            // the pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<String> viewModelUploadResultLiveData = null;
        java.lang.String viewModelUploadResultLiveDataGetValue = null;
        com.norleria.tuantuancar.viewmodel.BlackboxViewModel viewModel = this.viewModel;

        // 0xd is 0x1 | 0x4 | 0x8: a LiveData update, a new view model or a full rebind. A
        // listener-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.uploadResultLiveData
                    viewModelUploadResultLiveData = viewModel.getUploadResultLiveData();
                }
                // Called even with null, so a LiveData observed earlier is unregistered when the
                // model is cleared.
                updateLiveDataRegistration(0, viewModelUploadResultLiveData);


                if (viewModelUploadResultLiveData != null) {
                    // read viewModel.uploadResultLiveData.getValue()
                    viewModelUploadResultLiveDataGetValue = viewModelUploadResultLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or a LiveData holding null passes null on to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelUploadResultLiveDataGetValue);
        }
        // Listeners are attached only on a full rebind. They never need replacing, because each
        // click looks up the current handler.
        if ((dirtyFlags & 0x8L) != 0) {

            this.takePicImage.setOnClickListener(scanClickListener);
            this.picLayout.setOnClickListener(toggleClickListener);
            this.submitText.setOnClickListener(submitClickListener);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View view) {
        // sourceId is the number given to each ClickListener in the constructor. Ids outside 1 to
        // 3 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // Copied to a local so the null check and the call see the same handler even if
                // setListener runs in between.
                BlackBoxAddFragment.ClickHandler listener = this.listener;
                if (listener != null) {
                    listener.openScanner();
                }
                break;
            }
            case 2: {
                BlackBoxAddFragment.ClickHandler listener = this.listener;
                if (listener != null) {
                    listener.submit();
                }
                break;
            }
            case 3: {
                BlackBoxAddFragment.ClickHandler listener = this.listener;
                if (listener != null) {
                    listener.toggleSelected();
                }
                break;
            }
        }
    }
}
