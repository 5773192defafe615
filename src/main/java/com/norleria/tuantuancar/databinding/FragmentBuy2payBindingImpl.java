/*
 * Binds the fragment_buy2pay tabs to a page selector. Two ClickListener instances carry ids 1 and
 * 2, and onViewClick turns them into selectPage(0) or selectPage(1). executeBindings only attaches
 * these listeners on a full pass marked by 0x4. The selector is read at click time and the view
 * model is not read at all. No observable fields are tracked, so onFieldChange always returns
 * false.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.me.Buy2PayFragment;

import app.binding.ClickListener;

public class FragmentBuy2payBindingImpl extends FragmentBuy2payBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gl_base_info_battery_group, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener rightTabClickListener;
    @Nullable
    private final View.OnClickListener leftTabClickListener;
    /**
     * Bits: 0x1 means the listener was set and 0x4 a full rebind was requested. The value is -1
     * until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentBuy2payBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: three tagged views plus two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBuy2payBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches an onFieldChange that tracks nothing.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // The root has no public field in the base class, so it is held privately here. Its tag is
        // cleared along with those of the tagged tabs.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLeftText.setTag(null);
        this.tabRightText.setTag(null);
        setRootTag(root);
        // Id 1 belongs to the left tab and id 2 to the right. onViewClick maps them to pages 0 and
        // 1.
        rightTabClickListener = new ClickListener(this, 2);
        leftTabClickListener = new ClickListener(this, 1);
        // Called last, after both listeners exist, because the first pass attaches them under 0x4.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: listener variable, 3: view model variable
        if (2 == variableId) {
            setListener((com.norleria.tuantuancar.ui.fragment.me.Buy2PayFragment.PageSelector) variable);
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
    public void setListener(@Nullable com.norleria.tuantuancar.ui.fragment.me.Buy2PayFragment.PageSelector Listener) {
        this.listener = Listener;
        synchronized(this) {
            // executeBindings never tests 0x1, since the selector is read at click time. The call
            // still schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.QueryInputViewModel ViewModel) {
        // Stored only. No dirty bit is set and executeBindings never reads the value.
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
        // Only a full pass gets here. Setting the listener (0x1 & 0x4 = 0) skips reattaching.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tabLeftText.setOnClickListener(leftTabClickListener);
            this.tabRightText.setOnClickListener(rightTabClickListener);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View view) {
        // Ids other than 1 and 2 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // Copied to a local so the null check and the call see the same selector.
                Buy2PayFragment.PageSelector listener = this.listener;
                if (listener != null) {
                    listener.selectPage(0);
                }
                break;
            }
            case 2: {
                Buy2PayFragment.PageSelector listener = this.listener;
                if (listener != null) {
                    listener.selectPage(1);
                }
                break;
            }
        }
    }
}
