/*
 * Concrete binding for fragment_buy_success that maps four views into a slot array and routes two
 * text clicks to the ClickHandler listener. Slots 0 to 2 are found by binding tags, and slot 3 by
 * R.id.tv_tips. ClickListener objects with source ids 1 and 2 are attached to textView1 and
 * textView2 on the first full rebind. onViewClick maps each id back to navigateBack or
 * confirmAndNavigateBack. mDirtyFlags, guarded by the object's lock, records what changed between
 * rebinds.
 */
package com.norleria.tuantuancar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

public class FragmentBuySuccessBindingImpl extends FragmentBuySuccessBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only tv_tips is found by id, so it fills slot 3, which becomes textView3; the other views
    // come from tags.
    sViewsWithIds.put(R.id.tv_tips, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentBuySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root LinearLayout, two tagged TextViews and tv_tips.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentBuySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The root is held privately and gets no public field.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags are cleared only on views that mapBindings found by tag; textView3 was found by id and
    // keeps its tag.
    this.textView1.setTag(null);
    this.textView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickListener(this, 2);
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit that makes executeBindings attach the click listeners.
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
    // Id 2 carries the listener and id 3 the view model; any other id returns false.
    if (2 == variableId) {
      setListener((com.norleria.tuantuancar.ui.fragment.me.BuySuccessFragment.ClickHandler) variable);
    }
    else if (3 == variableId) {
      setViewModel((com.norleria.tuantuancar.viewmodel.QueryInputViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable com.norleria.tuantuancar.ui.fragment.me.BuySuccessFragment.ClickHandler Listener) {
    this.listener = Listener;
    synchronized(this) {
      // executeBindings ignores this bit; the new listener is picked up on the next click, because
      // onViewClick reads the field then.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.QueryInputViewModel ViewModel) {
    // Stores the model only; no rebind is requested and executeBindings never reads it.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step keeps any bits set during the view calls below for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.textView1.setOnClickListener(mCallback1);
        this.textView2.setOnClickListener(mCallback2);
    }
  }
  @Override
  public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // With no listener set, both cases skip the call and the click has no effect.
      case 1: {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.norleria.tuantuancar.ui.fragment.me.BuySuccessFragment.ClickHandler listener = this.listener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




          // Reached by a tap on textView1, source id 1.
          listener.navigateBack();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // listener
        com.norleria.tuantuancar.ui.fragment.me.BuySuccessFragment.ClickHandler listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




          // Reached by a tap on textView2, source id 2.
          listener.confirmAndNavigateBack();
        }
        break;
      }
    }
  }
  // dirty flags: 0x1L listener changed, 0x4L rebind all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
