/*
 * Connects the withdrawal layout to a WithdrawalFragment.ClickHandler. The constructor maps the
 * tree into 13 slots, passes the named views to the base class, and keeps the root and two unnamed
 * text views itself. It then creates five click listeners, each built with a number from 1 to 5,
 * and schedules a first bind. That bind attaches the listeners to five views, and a click reaches
 * onViewClick, which picks the handler method by number. The handler is read at click time, so
 * replacing it needs no new listeners.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

public class FragmentWithdrawalBindingImpl extends FragmentWithdrawalBinding implements app.binding.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 6 to 12 come from this table. Slots 0 to 5 are the root and the views that
        // receive click listeners, and mapBindings fills them without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.et_withdrawal, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.iv_corner_select1, 10);
        sViewsWithIds.put(R.id.iv_corner_select2, 11);
        sViewsWithIds.put(R.id.et_alipay_account, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Created once in the constructor. Their numbers are the keys in onViewClick: 1 fillAmount, 2
     * showAmountTab, 3 showAccountTab, 4 submitWithdraw, 5 openWithdrawList.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base constructor. layoutThree is bindings[6], an inner
        // LinearLayout and not the scroll view at bindings[0].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (com.norleria.keyboardlib.view.CmbEditText) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the views in slots 0 to 5, the ones that get listeners, after
        // each has been assigned its slot.
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.binding.ClickListener(this, 2);
        mCallback3 = new app.binding.ClickListener(this, 3);
        mCallback1 = new app.binding.ClickListener(this, 1);
        mCallback4 = new app.binding.ClickListener(this, 4);
        mCallback5 = new app.binding.ClickListener(this, 5);
        // Replaces the all-ones starting flags with 0x2 and schedules the bind that attaches the
        // five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests before attaching listeners, so every call
                // to invalidateAll re-attaches all five.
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
        // Id 2 is the only variable; any other id returns false without touching the handler.
        if (2 == variableId) {
            setHandler((com.norleria.tuantuancar.ui.fragment.me.WithdrawalFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.norleria.tuantuancar.ui.fragment.me.WithdrawalFragment.ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Flag 0x1 records the handler change, but executeBindings acts only on 0x2, so this
            // bind attaches nothing new. Clicks still pick up the new handler because onViewClick
            // reads the field each time.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable routes to this setter, so observers of
        // that property are told about the change.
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
            // Copies and zeroes the flags under the lock, so a setHandler arriving during the bind
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction dirtyFlags is 0x2 and the listeners are attached. After
        // only a setHandler call it is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutOne.setOnClickListener(mCallback2);
            this.layoutTwo.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback5);
            this.tvSave.setOnClickListener(mCallback4);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is matched against the numbers the listeners were built with. A number outside
        // 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.WithdrawalFragment.ClickHandler handler = this.handler;
                // (handler != null)
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the click does nothing.
                if (handlerJavaLangObjectNull) {



                    // A click on layoutOne, slot 2, leads here.
                    handler.showAmountTab();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.WithdrawalFragment.ClickHandler handler = this.handler;
                // (handler != null)
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // A click on layoutTwo, slot 3, leads here.
                    handler.showAccountTab();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.WithdrawalFragment.ClickHandler handler = this.handler;
                // (handler != null)
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // A click on the slot 1 text view leads here.
                    handler.fillAmount();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.WithdrawalFragment.ClickHandler handler = this.handler;
                // (handler != null)
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // A click on tvSave, slot 4, leads here.
                    handler.submitWithdraw();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.me.WithdrawalFragment.ClickHandler handler = this.handler;
                // (handler != null)
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // A click on the slot 5 text view leads here.
                    handler.openWithdrawList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
