/*
 * Declares the typed view holder for the withdraw list layout. It holds a SmartRefreshLayout with
 * its MaterialHeader, a StickDecorationRecyclerView, the root LinearLayout, two token text views
 * and a bindable QueryInputViewModel. It declares no abstract setter, so a subclass writes the
 * view model through its own setViewModel or through setVariable. Every static inflate and bind
 * overload passes the fragment_withdraw_list layout to ViewDataBinding and returns the result
 * typed as this class.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norleria.tuantuancar.app.wedget.StickDecorationRecyclerView;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentWithdrawListBinding extends ViewDataBinding {

    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final StickDecorationRecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tokenText;

    @NonNull
    public final TextView tvTokenLabel;

    @Bindable
    protected QueryInputViewModel viewModel;

    /**
     * Subclasses must pass views in exactly this parameter order. Several share a type, for
     * example the two TextViews, so a swap would compile and still bind the wrong view.
     */
    protected FragmentWithdrawListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          MaterialHeader header, StickDecorationRecyclerView recyclerView, LinearLayout rootLayout,
                                          SmartRefreshLayout swipeRefresh, TextView tokenText, TextView tvTokenLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.swipeRefresh = swipeRefresh;
        this.tokenText = tokenText;
        this.tvTokenLabel = tvTokenLabel;
    }

    @Nullable
    public QueryInputViewModel getViewModel() {
        return viewModel;
    }


    @NonNull
    public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the caller attaches the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentWithdrawListBinding>inflateInternal(inflater,
                com.norleria.tuantuancar.R.layout.fragment_withdraw_list, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object _bindingComponent) {
        // Same layout with no parent; the component is taken as a plain Object.
        return ViewDataBinding.<FragmentWithdrawListBinding>inflateInternal(inflater,
                com.norleria.tuantuancar.R.layout.fragment_withdraw_list, null, false, _bindingComponent);
    }

    public static FragmentWithdrawListBinding bind(@NonNull View view) {
        // Wraps a view inflated elsewhere, which should be the fragment_withdraw_list root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWithdrawListBinding bind(@NonNull View view,
                                                   @Nullable Object _bindingComponent) {
        // Casts what ViewDataBinding.bind returns for this layout to this type.
        return (FragmentWithdrawListBinding) ViewDataBinding.bind(_bindingComponent, view, com.norleria.tuantuancar.R.layout.fragment_withdraw_list);
    }
}
