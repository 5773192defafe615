/*
 * Binds the Weibao overview layout to a WeibaoViewModel and a WeibaoInputFragment.ClickHandler,
 * keeping two views in step with the model's LiveData and turning clicks into handler calls.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and redoes only the blocks whose masks they
 * hit. The vin text follows carInfoLiveData one way only. modelNameEdit is two-way: the model
 * writes its text, and textInverseListener writes user edits back into modelNameLiveData. Click
 * listeners are attached on the full-invalidate pass and read mClickHandler only when a click
 * arrives.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.data.bindadapter.CustomBindAdapter;

import app.binding.BindClickListener;
import app.binding.ClickListener;

public class FragmentWeibaoOverviewBindingImpl extends FragmentWeibaoOverviewBinding implements ClickListener.ClickCallback, BindClickListener.CustomClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 17 of the array that mapBindings fills. Slots 0 to 7 are the
        // views whose tags the constructor clears, so together they use the 18 slots requested in
        // the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 8);
        sViewsWithIds.put(R.id.ll_content_view, 9);
        sViewsWithIds.put(R.id.iv_pic, 10);
        sViewsWithIds.put(R.id.iv_cap, 11);
        sViewsWithIds.put(R.id.tv_cap_tips, 12);
        sViewsWithIds.put(R.id.rl_operat, 13);
        sViewsWithIds.put(R.id.tv_pic_retake, 14);
        sViewsWithIds.put(R.id.rl_car_style, 15);
        sViewsWithIds.put(R.id.rl_vin, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback86;
    @Nullable
    private final View.OnClickListener mCallback84;
    @Nullable
    private final View.OnClickListener mCallback82;
    @Nullable
    private final View.OnClickListener mCallback80;
    @Nullable
    private final View.OnClickListener mCallback85;
    /**
     * The only listener of the custom click type. It is attached to modelNameEdit through
     * CustomBindAdapter.setOnClick, and its clicks arrive at onItemClick rather than onViewClick.
     */
    @Nullable
    private final CustomBindAdapter.CustomBindClickListener mCallback83;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs when modelNameEdit's text changes, through the watcher attached in executeBindings,
        // and copies the current text into viewModel.modelNameLiveData. With no view model, or a
        // view model whose LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(modelNameEdit)
            java.lang.String TextViewBindingAdaptergetTextStringModelNameEdit = null;
            // Inverse of viewModel
            com.norleria.tuantuancar.viewmodel.WeibaoViewModel viewModel = mViewModel;
            // viewModel.modelNameLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelModelNameLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.modelNameLiveData != null
            boolean viewModelModelNameLiveDataJavaLangObjectNull = false;



            TextViewBindingAdaptergetTextStringModelNameEdit = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(modelNameEdit);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelNameLiveData = viewModel.getModelNameLiveData();

                viewModelModelNameLiveDataJavaLangObjectNull = (viewModelModelNameLiveData) != (null);
                if (viewModelModelNameLiveDataJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because text watchers fire on the UI thread.
                    viewModelModelNameLiveData.setValue(((java.lang.String) (TextViewBindingAdaptergetTextStringModelNameEdit)));
                }
            }
        }
    };

    public FragmentWeibaoOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 18 slots: indices 0 to 7 for the tagged views and 8 to 17
        // for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWeibaoOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching slot 0 (carInfoLiveData) and slot
        // 1 (modelNameLiveData) used by updateLiveDataRegistration and onFieldChange. The casts
        // must follow the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the layout tags on the bound views now that mapBindings has located them;
        // setRootTag then associates the root view with this binding.
        this.modelNameEdit.setTag(null);
        this.mboundView2.setTag(null);
        this.reportEntry.setTag(null);
        this.viewButton0.setTag(null);
        this.viewButton1.setTag(null);
        this.viewButton2.setTag(null);
        this.scrollView.setTag(null);
        this.viewButton3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new ClickListener(this, 6);
        mCallback84 = new ClickListener(this, 4);
        mCallback82 = new ClickListener(this, 2);
        mCallback80 = new ClickListener(this, 1);
        mCallback85 = new ClickListener(this, 5);
        mCallback83 = new BindClickListener(this, 3);
        // Sets flag 0x10 so the first executeBindings runs every block, including the listener and
        // text-watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone falls in all three masks (0x19,
                // 0x1a, 0x10) tested in executeBindings. It also overwrites the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including flag 0x4, which no block in
            // executeBindings acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the click handler and id 3 the view model. Any other id returns false, so
        // the caller knows the variable does not belong to this layout.
        if (2 == variableId) {
            setClickHandler((com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoInputFragment.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.WeibaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoInputFragment.ClickHandler FragmentCallback) {
        this.mClickHandler = FragmentCallback;
        synchronized(this) {
            // Flag 0x4 is set, but no block in executeBindings tests it, because clicks read
            // mClickHandler at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.WeibaoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 falls in both 0x19 and 0x1a, so a new view model re-reads and re-registers
            // both LiveData fields but leaves the click listeners as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for carInfoLiveData and
        // 1 for modelNameLiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarInfoLiveData((androidx.lifecycle.MutableLiveData<com.norleria.tuantuancar.data.model.bean.WeibaoCarInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelModelNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarInfoLiveData(androidx.lifecycle.MutableLiveData<com.norleria.tuantuancar.data.model.bean.WeibaoCarInfo> ViewModelCarInfoLiveData, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class schedule a rebind,
        // while false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelModelNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives while the views are
            // being updated then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.norleria.tuantuancar.data.model.bean.WeibaoCarInfo> viewModelCarInfoLiveData = null;
        com.norleria.tuantuancar.data.model.bean.WeibaoCarInfo viewModelCarInfoLiveDataGetValue = null;
        java.lang.String viewModelCarInfoGetVin = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelModelNameLiveData = null;
        java.lang.String viewModelModelNameLiveDataGetValue = null;
        com.norleria.tuantuancar.viewmodel.WeibaoViewModel viewModel = mViewModel;

        // Mask 0x19 is flags 0x10, 0x8 and 0x1: full invalidate, new view model, or changed car
        // info. Example: setViewModel alone leaves 0x8, and 0x8 & 0x19 = 0x8, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.carInfoLiveData
                    viewModelCarInfoLiveData = viewModel.getCarInfoLiveData();
                }
            // Moves observation of slot 0 to whichever LiveData is current, including null when
            // there is no view model, so an old model's LiveData stops driving this binding.
            updateLiveDataRegistration(0, viewModelCarInfoLiveData);


            if (viewModelCarInfoLiveData != null) {
                // read viewModel.carInfoLiveData.getValue()
                viewModelCarInfoLiveDataGetValue = viewModelCarInfoLiveData.getValue();
            }


            // A null view model, LiveData or value leaves vin null, which setText below shows as
            // empty text.
            if (viewModelCarInfoLiveDataGetValue != null) {
                // read viewModel.carInfoLiveData.getValue().vin
                viewModelCarInfoGetVin = viewModelCarInfoLiveDataGetValue.getVin();
            }
        }
        // Mask 0x1a is flags 0x10, 0x8 and 0x2: full invalidate, new view model, or a changed
        // model name.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.modelNameLiveData
                    viewModelModelNameLiveData = viewModel.getModelNameLiveData();
                }
            updateLiveDataRegistration(1, viewModelModelNameLiveData);


            if (viewModelModelNameLiveData != null) {
                // read viewModel.modelNameLiveData.getValue()
                viewModelModelNameLiveDataGetValue = viewModelModelNameLiveData.getValue();
            }
        }

        // Uses the same mask as the block above, so the edit text is rewritten whenever the model
        // name is re-read. Values written by textInverseListener return to the view here.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelNameEdit, viewModelModelNameLiveDataGetValue);
        }
        // Flag 0x10 comes only from invalidateAll, so listeners and the text watcher are attached
        // on the first pass and on later full invalidations, not on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            CustomBindAdapter.setOnClick(this.modelNameEdit, mCallback83);
            // Registers textInverseListener as the after-change hook, which is what carries edits
            // back into modelNameLiveData. The three null arguments leave the other text hooks
            // unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.modelNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
            this.reportEntry.setOnClickListener(mCallback85);
            this.viewButton0.setOnClickListener(mCallback86);
            this.viewButton1.setOnClickListener(mCallback84);
            this.viewButton2.setOnClickListener(mCallback80);
            this.viewButton3.setOnClickListener(mCallback82);
        }
        // Shares mask 0x19 with the first block, which computed viewModelCarInfoGetVin.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCarInfoGetVin);
        }
    }
    /**
     * Routes clicks by the id each ClickListener was built with. The handler is read from
     * mClickHandler at click time, so a new handler needs no rebind. A null handler, or an id with
     * no case such as 3, does nothing.
     */
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // fragmentCallback != null
        boolean fragmentCallbackJavaLangObjectNull = false;
        // fragmentCallback
        com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoInputFragment.ClickHandler fragmentCallback = mClickHandler;



        switch(sourceId) {
            case 1: {
                // fragmentCallback
                fragmentCallback = mClickHandler;
                // fragmentCallback != null
                fragmentCallbackJavaLangObjectNull = (fragmentCallback) != (null);
                if (fragmentCallbackJavaLangObjectNull) {


                    fragmentCallback.onShowDialog();
                }
                break;
            }
            case 2: {
                // fragmentCallback
                fragmentCallback = mClickHandler;
                // fragmentCallback != null
                fragmentCallbackJavaLangObjectNull = (fragmentCallback) != (null);
                if (fragmentCallbackJavaLangObjectNull) {


                    fragmentCallback.onReset();
                }
                break;
            }
            case 4: {
                // fragmentCallback
                fragmentCallback = mClickHandler;
                // fragmentCallback != null
                fragmentCallbackJavaLangObjectNull = (fragmentCallback) != (null);
                if (fragmentCallbackJavaLangObjectNull) {


                    fragmentCallback.onRefresh();
                }
                break;
            }
            case 5: {
                // fragmentCallback
                fragmentCallback = mClickHandler;
                // fragmentCallback != null
                fragmentCallbackJavaLangObjectNull = (fragmentCallback) != (null);
                if (fragmentCallbackJavaLangObjectNull) {


                    fragmentCallback.onShowReport();
                }
                break;
            }
            case 6: {
                // fragmentCallback
                fragmentCallback = mClickHandler;
                // fragmentCallback != null
                fragmentCallbackJavaLangObjectNull = (fragmentCallback) != (null);
                if (fragmentCallbackJavaLangObjectNull) {


                    fragmentCallback.onPay();
                }
                break;
            }
        }
    }
    /**
     * Receives clicks from the BindClickListener on modelNameEdit and calls onSelectCar whatever
     * mUniqueId is. A null handler skips the call.
     */
    @Override
    public final void onItemClick(int mUniqueId) {
        // fragmentCallback
        com.norleria.tuantuancar.ui.fragment.query.weibao.WeibaoInputFragment.ClickHandler fragmentCallback = mClickHandler;
        // fragmentCallback != null
        boolean fragmentCallbackJavaLangObjectNull = false;


        fragmentCallbackJavaLangObjectNull = (fragmentCallback) != (null);
        if (fragmentCallbackJavaLangObjectNull) {


            fragmentCallback.onSelectCar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.carInfoLiveData
        flag 1 (0x2L): viewModel.modelNameLiveData
        flag 2 (0x4L): fragmentCallback
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
