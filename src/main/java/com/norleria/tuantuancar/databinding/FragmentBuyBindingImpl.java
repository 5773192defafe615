/*
 * Concrete binding for fragment_buy that maps the inflated views into the fields of
 * FragmentBuyBinding and routes three clicks to the BuyActions listener. mapBindings fills an
 * 18-slot array: slots 0 to 3 come from the layout's binding tags, and slots 4 to 17 come from the
 * view ids in sViewsWithIds. Three ClickListener objects carry source ids 1 to 3. executeBindings
 * attaches them on the first full rebind, and onViewClick turns each id back into a call on the
 * current listener. State changes go through mDirtyFlags, which is set and cleared under the
 * object's own lock.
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

public class FragmentBuyBindingImpl extends FragmentBuyBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_pic, 4);
    sViewsWithIds.put(R.id.iv_cap, 5);
    sViewsWithIds.put(R.id.tv_car_title, 6);
    sViewsWithIds.put(R.id.ll_car_tips, 7);
    sViewsWithIds.put(R.id.tv_brand_count, 8);
    sViewsWithIds.put(R.id.rv_car, 9);
    sViewsWithIds.put(R.id.image_view_1, 10);
    sViewsWithIds.put(R.id.image_view_2, 11);
    sViewsWithIds.put(R.id.image_view_3, 12);
    sViewsWithIds.put(R.id.image_view_4, 13);
    sViewsWithIds.put(R.id.image_view_5, 14);
    sViewsWithIds.put(R.id.text_view_1, 15);
    sViewsWithIds.put(R.id.text_view_2, 16);
    sViewsWithIds.put(R.id.text_view_3, 17);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView3;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public FragmentBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the slot count: 4 tagged views plus the 14 ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[5]
        , (com.flyjingfish.shapeimageviewlib.ShapeImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the binding tags that mapBindings used to find slots 0 to 3.
    this.carLayout.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.layoutTop.setTag(null);
    this.layoutLeft.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new ClickListener(this, 3);
    mCallback3 = new ClickListener(this, 1);
    mCallback4 = new ClickListener(this, 2);
    // Sets the rebind-all flag so that the first executeBindings attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops the all-ones start value; 0x4 is the bit
        // executeBindings acts on.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including 0x1 from setListener, counts as pending until executeBindings
        // clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 2 and 3 are the only ones this binding accepts; any other id changes nothing and returns
    // false, so the caller can tell it was not consumed.
    if (2 == variableId) {
      setListener((com.norleria.tuantuancar.ui.fragment.me.BuyFragment.BuyActions) variable);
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
  public void setListener(@Nullable com.norleria.tuantuancar.ui.fragment.me.BuyFragment.BuyActions Listener) {
    this.listener = Listener;
    synchronized(this) {
      // Marks the listener as changed, but executeBindings reattaches nothing for this bit because
      // onViewClick reads the field at click time.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 2, the same id that setVariable accepts for the listener.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.QueryInputViewModel ViewModel) {
    // Only stores the model: no flag is set and no rebind is requested, and executeBindings never
    // reads it.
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
      // Taking the snapshot and resetting under the lock means a setter on another thread either
      // lands in this pass or leaves its bits for the next one; the view calls below run outside
      // the lock.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full rebind, so a pass caused only by setListener (flags
    // 0x1) does nothing.
    if ((dirtyFlags & 0x4L) != 0) {
        this.layoutTop.setOnClickListener(mCallback3);
        this.layoutLeft.setOnClickListener(mCallback4);
        this.mboundView3.setOnClickListener(mCallback5);
    }
  }
  @Override
  public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies the listener to a local first, so a concurrent setListener(null) between
    // the null test and the call cannot cause a NullPointerException; with no listener set, the
    // click is ignored.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // listener
        com.norleria.tuantuancar.ui.fragment.me.BuyFragment.BuyActions listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




          // Reached by a tap on layoutTop, source id 1.
          listener.showCarImage();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // listener
        com.norleria.tuantuancar.ui.fragment.me.BuyFragment.BuyActions listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




          // Reached by a tap on layoutLeft, source id 2.
          listener.navigateToBuy2Pay();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // listener
        com.norleria.tuantuancar.ui.fragment.me.BuyFragment.BuyActions listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




          // Reached by a tap on mboundView3, source id 3.
          listener.navigateToServerCarSelect();
        }
        break;
      }
    }
  }
  // dirty flags: 0x1L listener changed, 0x4L rebind all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
