/*
 * Connects the feedback screen's five option text views to a click handler and maps each click to
 * one handler method. Each view gets a listener built with this object and an id from 1 to 5, and
 * onViewClick turns that id into a handler call. mDirtyFlags, guarded by synchronized(this), links
 * the steps: setters and invalidateAll set bits and request a rebind, and executeBindings later
 * takes and clears them. Listeners are attached only when the 0x4 bit is set, which invalidateAll
 * does at the end of construction.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reachable only by id, with their slots in the bindings array: the two edit texts take
     * slots 6 and 7, after the root and five text views in slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one per mapped view; mapBindings fills it before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so each cast slot must match the parameter it fills in the
        // superclass constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags used to find these views during mapping, then tagging the root with
        // this binding, lets the binding be found from its root view later.
        this.feedbackLayout.setTag(null);
        this.feedbackTextA.setTag(null);
        this.feedbackTextB.setTag(null);
        this.feedbackTextC.setTag(null);
        this.feedbackTextD.setTag(null);
        this.feedbackTextE.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 5);
        // Schedules the first binding pass, which attaches the five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits; 0x4 alone is enough because it
                // is the only bit executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after
            // setFeedbackHandler or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes variable id 2 to the handler setter and 3 to the view model setter; any other id
        // returns false so the caller knows the layout lacks it. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setFeedbackHandler((com.norleria.tuantuancar.ui.fragment.me.FeedbackFragment.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setFeedbackViewModel((com.norleria.tuantuancar.viewmodel.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackHandler(@Nullable com.norleria.tuantuancar.ui.fragment.me.FeedbackFragment.ClickHandler FeedbackHandler) {
        this.mClickHandler = FeedbackHandler;
        synchronized(this) {
            // Flag 0x1 records a handler change. Listeners are attached only once under 0x4 and
            // read mClickHandler at click time, so a new handler takes effect without
            // re-attaching them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id setVariable uses for the handler, then schedules a
        // pass that clears the 0x1 bit.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFeedbackViewModel(@Nullable com.norleria.tuantuancar.viewmodel.MeViewModel FeedbackViewModel) {
        // Only stored: no flag is set, no rebind is requested, and executeBindings never reads it.
        this.mViewModel = FeedbackViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and reset the flags under the lock so a setter running during the view updates
        // below lands in the next pass. Example: invalidateAll then setFeedbackHandler gives 0x5,
        // which attaches listeners; setFeedbackHandler alone gives 0x1, which changes no view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.feedbackTextA.setOnClickListener(mCallback1);
            this.feedbackTextB.setOnClickListener(mCallback2);
            this.feedbackTextC.setOnClickListener(mCallback3);
            this.feedbackTextD.setOnClickListener(mCallback4);
            this.feedbackTextE.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the handler once so the null check and the call use the same reference. Ids 1 to 5
        // come from the listeners on text views A to E; with no handler set every click is
        // ignored, and any other id does nothing.
        com.norleria.tuantuancar.ui.fragment.me.FeedbackFragment.ClickHandler feedbackHandler = mClickHandler;

        switch(sourceId) {
            case 1: {
                // feedbackHandler != null
                boolean feedbackHandlerJavaLangObjectNull = false;



                feedbackHandlerJavaLangObjectNull = (feedbackHandler) != (null);
                if (feedbackHandlerJavaLangObjectNull) {




                    feedbackHandler.selectQueryType();
                }
                break;
            }
            case 2: {
                // feedbackHandler != null
                boolean feedbackHandlerJavaLangObjectNull = false;



                feedbackHandlerJavaLangObjectNull = (feedbackHandler) != (null);
                if (feedbackHandlerJavaLangObjectNull) {




                    feedbackHandler.selectMemberType();
                }
                break;
            }
            case 3: {
                // feedbackHandler != null
                boolean feedbackHandlerJavaLangObjectNull = false;



                feedbackHandlerJavaLangObjectNull = (feedbackHandler) != (null);
                if (feedbackHandlerJavaLangObjectNull) {




                    feedbackHandler.selectPromoType();
                }
                break;
            }
            case 4: {
                // feedbackHandler != null
                boolean feedbackHandlerJavaLangObjectNull = false;



                feedbackHandlerJavaLangObjectNull = (feedbackHandler) != (null);
                if (feedbackHandlerJavaLangObjectNull) {




                    feedbackHandler.selectOtherType();
                }
                break;
            }
            case 5: {
                // feedbackHandler != null
                boolean feedbackHandlerJavaLangObjectNull = false;



                feedbackHandlerJavaLangObjectNull = (feedbackHandler) != (null);
                if (feedbackHandlerJavaLangObjectNull) {




                    feedbackHandler.submitFeedback();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackHandler
    flag mapping end*/
}
