/*
 * Routes three clicks in the fragment_connct_wifi layout to a ConnectWifiFragment.ClickHandler.
 * The constructor finds twelve views through mapBindings, keeps the root FrameLayout and a hint
 * TextView privately, passes the rest to the base class, creates listeners numbered 1 to 3 and
 * calls invalidateAll. The pass this schedules attaches the listeners to the hint, top bar and
 * status views. From then on, onViewClick maps each number to startScan, toggleWifiList or
 * connectWifi on whatever callback is current at click time. The DetectViewModel is only stored.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

public class FragmentConnctWifiBindingImpl extends FragmentConnctWifiBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The tagged views fill slots 0 to 3 (root, hint, top bar, status) and these eight ids fill
    // slots 4 to 11, giving 12; the view with id root_view lands in slot 5, which the base class
    // receives as llRoot.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 4);
    sViewsWithIds.put(R.id.root_view, 5);
    sViewsWithIds.put(R.id.rv_wifi, 6);
    sViewsWithIds.put(R.id.iv_arrow, 7);
    sViewsWithIds.put(R.id.fl_add_wifi, 8);
    sViewsWithIds.put(R.id.et_add_wifi, 9);
    sViewsWithIds.put(R.id.fl_add_pwd, 10);
    sViewsWithIds.put(R.id.et_add_pwd, 11);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout flRoot;

  /**
   * Slot 1; executeBindings gives it the listener that leads to startScan.
   */
  @NonNull
  private final android.widget.TextView tvHint;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener thirdClickListener;

  /**
   * Listener number 1, attached to tvHint and dispatched to startScan.
   */
  @Nullable
  private final android.view.View.OnClickListener firstClickListener;

  /**
   * Listener number 2, attached to llTopBar and dispatched to toggleWifiList.
   */
  @Nullable
  private final android.view.View.OnClickListener secondClickListener;

  // dirty flag
  private  long mDirtyFlags = -1L;
  public FragmentConnctWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentConnctWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find the four tagged views; setRootTag links the
        // root view back to this binding.
        this.llTopBar.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[1];
        this.tvHint.setTag(null);
        this.tvStatus.setTag(null);
    setRootTag(root);
    // listeners
    thirdClickListener = new ClickListener(this, 3);
    firstClickListener = new ClickListener(this, 1);
    secondClickListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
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

  /**
   * Id 2 sets the click callback and id 3 sets the model; other ids return false, and a value of
   * the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (2 == variableId) {
          setConnectWifiCallback((com.norleria.tuantuancar.ui.fragment.query.robot.ConnectWifiFragment.ClickHandler) variable);
      }
      else if (3 == variableId) {
          setDetectViewModel((com.norleria.tuantuancar.app.event.DetectViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Views need no update here, because onViewClick reads the field on each click; bit 0x1 and
   * property 2 only record and announce the change.
   */
  @Override
  public void setConnectWifiCallback(@Nullable com.norleria.tuantuancar.ui.fragment.query.robot.ConnectWifiFragment.ClickHandler ConnectWifiCallback) {
    this.connectWifiCallback = ConnectWifiCallback;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * Stored without a dirty bit or rebind; nothing in this class reads it.
   */
  @Override
  public void setDetectViewModel(@Nullable com.norleria.tuantuancar.app.event.DetectViewModel DetectViewModel) {
    this.detectViewModel = DetectViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing in one locked step means a setter that runs during the pass schedules a
    // fresh one instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: changing only the callback leaves 0x1, and 0x1 & 0x4 is 0, so the listeners set on
    // the first pass stay in place.
    if ((dirtyFlags & 0x4L) != 0) {

      this.llTopBar.setOnClickListener(this.secondClickListener);
      this.tvHint.setOnClickListener(this.firstClickListener);
      this.tvStatus.setOnClickListener(this.thirdClickListener);
    }
  }
  // callback impls
  @Override
  public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
    // A number outside 1 to 3 does nothing.
    switch(sourceId) {
      case 1: {
        // callback: connectWifiCallback != null
        boolean connectWifiCallbackJavaLangObjectNull = false;
        // callback: connectWifiCallback
        com.norleria.tuantuancar.ui.fragment.query.robot.ConnectWifiFragment.ClickHandler connectWifiCallback = this.connectWifiCallback;


        connectWifiCallbackJavaLangObjectNull = (connectWifiCallback) != (null);
        if (connectWifiCallbackJavaLangObjectNull) {




          connectWifiCallback.startScan();
        }
        break;
      }
      case 2: {
        // callback: handler != null
        boolean handlerJavaLangObjectNull = false;
        // callback: handler
        com.norleria.tuantuancar.ui.fragment.query.robot.ConnectWifiFragment.ClickHandler handler = this.connectWifiCallback;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.toggleWifiList();
        }
        break;
      }
      case 3: {
        // callback: connectWifiCallback != null
        boolean connectWifiCallbackJavaLangObjectNull = false;
        // callback: connectWifiCallback
        com.norleria.tuantuancar.ui.fragment.query.robot.ConnectWifiFragment.ClickHandler connectWifiCallback = this.connectWifiCallback;


        connectWifiCallbackJavaLangObjectNull = (connectWifiCallback) != (null);
        if (connectWifiCallbackJavaLangObjectNull) {




          connectWifiCallback.connectWifi();
        }
        break;
      }
    }
  }
}
