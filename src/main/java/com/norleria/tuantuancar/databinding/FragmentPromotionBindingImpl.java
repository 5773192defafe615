/*
 * Connects the promotion layout's views to a click proxy: mapBindings fills a 16-slot array from
 * the inflated tree, the private constructor casts those slots into the superclass fields, and two
 * ClickListener instances tagged 1 and 2 route clicks back into onViewClick. State lives in
 * mDirtyFlags, guarded by synchronizing on this. invalidateAll sets bit 0x4, setClickProxy sets
 * bit 0x1, and executeBindings clears them all. Listeners are attached to tvDetail and tvInvite
 * only when bit 0x4 was set, and the proxy is read when the click happens, so replacing the proxy
 * later needs no re-attachment.
 */
package com.norleria.tuantuancar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

import app.binding.ClickListener;

public class FragmentPromotionBindingImpl extends FragmentPromotionBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 15 are found by view id; slots 0 to 2 are not listed here and are located
        // through the views' binding tags during mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 3);
        sViewsWithIds.put(R.id.galleryView, 4);
        sViewsWithIds.put(R.id.image_view_1, 5);
        sViewsWithIds.put(R.id.image_view_2, 6);
        sViewsWithIds.put(R.id.image_view_3, 7);
        sViewsWithIds.put(R.id.image_view_4, 8);
        sViewsWithIds.put(R.id.image_view_5, 9);
        sViewsWithIds.put(R.id.text_view_1, 10);
        sViewsWithIds.put(R.id.text_view_2, 11);
        sViewsWithIds.put(R.id.text_view_3, 12);
        sViewsWithIds.put(R.id.ll_role, 13);
        sViewsWithIds.put(R.id.tv_role_title, 14);
        sViewsWithIds.put(R.id.rv_role, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the highest slot index, 15, plus one; the filled array is handed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange handles no case.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags on the root, tvDetail and tvInvite were used only to locate those views during
        // mapping, so they are reset to null here.
        this.rootScrollView.setTag(null);
        this.tvDetail.setTag(null);
        this.tvInvite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Sets bit 0x4 and requests a rebind, so the first executeBindings pass attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped; 0x4 alone
                // already triggers everything executeBindings does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a proxy change (0x1) reports pending work even though
            // executeBindings does nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // As the setter calls show, id 2 is the click proxy and id 3 the view model; any other id
        // returns false, so the caller learns the variable does not belong to this layout.
        if (2 == variableId) {
            setClickProxy((com.norleria.tuantuancar.ui.fragment.promotion.PromotionFragment.ClickProxy) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.norleria.tuantuancar.viewmodel.PromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.norleria.tuantuancar.ui.fragment.promotion.PromotionFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, the same id that setVariable maps to the click proxy.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.PromotionViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, because
        // executeBindings reads no value from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a flag raised by another
            // thread after this point schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvDetail.setOnClickListener(mCallback1);
            this.tvInvite.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.norleria.tuantuancar.ui.fragment.promotion.PromotionFragment.ClickProxy clickProxy = mClickProxy;



        // With a null proxy, every click does nothing instead of throwing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            switch(sourceId) {
                case 1: {
                    // clickProxy != null
                    clickProxy.onDetailClick();
                    break;
                }
                case 2: {
                    // clickProxy != null
                    clickProxy.onInviteClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
