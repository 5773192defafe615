/*
 * Declares the typed handle for the reward list layout: a SmartRefreshLayout with a
 * MaterialHeader, a StickDecorationRecyclerView, three label and value text pairs, a submit text
 * and a bindable QueryInputViewModel. The subclass fills the fields from the inflated tree. The
 * static inflate and bind overloads reach the data binding runtime with this layout's resource id
 * and use DataBindingUtil's default component when none is passed.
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
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.StickDecorationRecyclerView;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentRewardListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialHeader materialHeader;
    @NonNull
    public final StickDecorationRecyclerView recyclerView;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * Pull-to-refresh container around the list, bound from slot 1.
     */
    @NonNull
    public final SmartRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvCanTake;
    @NonNull
    public final TextView tvCanTakeLabel;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvLeftLabel;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvToken;
    @NonNull
    public final TextView tvTokenLabel;
    /**
     * Stored by setViewModel in the subclass without marking anything dirty, so setting it alone
     * starts no binding pass.
     */
    @Bindable
    protected QueryInputViewModel viewModel;

    protected FragmentRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialHeader materialHeader
        , StickDecorationRecyclerView recyclerView
        , LinearLayout llRoot
        , SmartRefreshLayout swipeRefresh
        , TextView tvCanTake
        , TextView tvCanTakeLabel
        , TextView tvLeft
        , TextView tvLeftLabel
        , TextView tvSubmit
        , TextView tvToken
        , TextView tvTokenLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialHeader = materialHeader;
        this.recyclerView = recyclerView;
        this.llRoot = llRoot;
        this.swipeRefresh = swipeRefresh;
        this.tvCanTake = tvCanTake;
        this.tvCanTakeLabel = tvCanTakeLabel;
        this.tvLeft = tvLeft;
        this.tvLeftLabel = tvLeftLabel;
        this.tvSubmit = tvSubmit;
        this.tvToken = tvToken;
        this.tvTokenLabel = tvTokenLabel;
    }

    /**
     * Marked deprecated; returns the last value given to setViewModel, or null.
     */
    @Deprecated

    @Nullable
    public QueryInputViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentRewardListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates into root, attaching only when attachToRoot is true, and
        // returns the binding for this layout.
        return ViewDataBinding.<FragmentRewardListBinding>inflateInternal(inflater,R.layout.fragment_reward_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRewardListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRewardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, so the result has no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRewardListBinding>inflateInternal(inflater,R.layout.fragment_reward_list, null, false, component);
    }

    @Deprecated
    public static FragmentRewardListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; it does not inflate.
        return (FragmentRewardListBinding)bind(component, view, R.layout.fragment_reward_list);
    }

    public static FragmentRewardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
