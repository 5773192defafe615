/*
 * Concrete binding for the report show screen that turns five views into click sources for a
 * ReportActions listener. The constructor casts the seventeen mapped slots into fields, builds
 * five ClickListener objects each tagged with a source id, and calls invalidateAll. The first
 * executeBindings then attaches them to the back text, back image, filter, date and search views.
 * A click reaches onViewClick with its source id, which reads the current listener and calls the
 * matching action, so replacing the listener later needs no new click listeners.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

public class FragmentReportShowBindingImpl extends FragmentReportShowBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 5 hold the tagged views (root, back text, back image, filter, date, search).
        // The views found by id take slots 6 to 16, seventeen slots in all.
        sViewsWithIds.put(R.id.ll_container, 6);
        sViewsWithIds.put(R.id.tv_dot, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_subtitle, 9);
        sViewsWithIds.put(R.id.fl_car_img, 10);
        sViewsWithIds.put(R.id.iv_car_img, 11);
        sViewsWithIds.put(R.id.iv_qr, 12);
        sViewsWithIds.put(R.id.cl_car_shop, 13);
        sViewsWithIds.put(R.id.iv_car_shop, 14);
        sViewsWithIds.put(R.id.et_car_shop, 15);
        sViewsWithIds.put(R.id.tv_car_shop_phone, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvFilter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each callback is a ClickListener whose number comes back as sourceId in onViewClick; that
     * number, not the field name, picks the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentReportShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentReportShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tag that mapBindings used to find each of these views.
        this.ivBack.setTag(null);
        // The root and the filter text are kept here because the parent class declares no fields
        // for them.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvFilter = (android.widget.TextView) bindings[3];
        this.tvFilter.setTag(null);
        this.tvDate.setTag(null);
        this.tvSearch.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit that makes executeBindings attach the click
                // listeners; setListener uses 0x1.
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
        if (2 == variableId) {
            setListener((com.norleria.tuantuancar.ui.fragment.report.ReportShowFragment.ReportActions) variable);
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
    public void setListener(@Nullable com.norleria.tuantuancar.ui.fragment.report.ReportShowFragment.ReportActions Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 alone does not reattach listeners: with dirty = 0x1, 0x1 & 0x4 is 0, so
            // executeBindings skips that block and the existing callbacks simply read the new
            // listener.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable routes to setListener, so observers of
        // this binding see the listener change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.QueryInputViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full refresh; the constructor's invalidateAll provides the
        // first such pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback2);
            this.tvFilter.setOnClickListener(mCallback3);
            this.tvDate.setOnClickListener(mCallback4);
            this.tvSearch.setOnClickListener(mCallback5);
            this.tvBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // The back image and the filter both toggle expansion; an unknown source id matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.report.ReportShowFragment.ReportActions listener = this.listener;
                if (listener != null) {
                    listener.dismissDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.report.ReportShowFragment.ReportActions listener = this.listener;
                if (listener != null) {
                    listener.toggleExpand();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.report.ReportShowFragment.ReportActions listener = this.listener;
                if (listener != null) {
                    listener.toggleExpand();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.report.ReportShowFragment.ReportActions listener = this.listener;
                if (listener != null) {
                    listener.onEditClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.norleria.tuantuancar.ui.fragment.report.ReportShowFragment.ReportActions listener = this.listener;
                if (listener != null) {
                    listener.requestPermissions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
