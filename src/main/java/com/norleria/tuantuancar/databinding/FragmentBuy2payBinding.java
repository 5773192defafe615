/*
 * Declares the typed handle for the fragment_buy2pay layout. It holds two tab TextViews, a
 * ViewPager2 and a group container, plus a page-selector listener and a QueryInputViewModel as
 * bindable variables. Only the listener setter is abstract here; the view-model setter exists only
 * on the subclass. Callers holding this type therefore set the model through setVariable with id
 * 3. The static inflate and bind factories resolve the layout through ViewDataBinding, using
 * DataBindingUtil's default component when none is passed.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norleria.tuantuancar.ui.fragment.me.Buy2PayFragment;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentBuy2payBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout batteryGroupLayout;

    @NonNull
    public final TextView tabLeftText;

    @NonNull
    public final TextView tabRightText;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Asked for page 0 or 1 when a tab is clicked. While it is null, tab clicks do nothing.
     */
    @Bindable
    protected Buy2PayFragment.PageSelector listener;
    @Bindable
    protected QueryInputViewModel viewModel;

    /**
     * The subclass supplies these views from mapBindings. The two tabs are tagged slots, and the
     * group layout and pager are found by id.
     */
    protected FragmentBuy2payBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout batteryGroupLayout
        , TextView tabLeftText
        , TextView tabRightText
        , ViewPager2 vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryGroupLayout = batteryGroupLayout;
        this.tabLeftText = tabLeftText;
        this.tabRightText = tabRightText;
        this.vp = vp;
    }
    public abstract void setListener(@Nullable Buy2PayFragment.PageSelector listener);

    @Nullable
    public Buy2PayFragment.PageSelector getListener() {
        return listener;
    }

    /**
     * Returns whatever setVariable or the subclass setter stored last, or null before either runs.
     */
    @Nullable
    public QueryInputViewModel getViewModel() {
        return viewModel;
    }


    @NonNull
    public static FragmentBuy2payBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static FragmentBuy2payBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBuy2payBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated component overload. The overloads without a component reach it with
        // DataBindingUtil's default component.
        return ViewDataBinding.<FragmentBuy2payBinding>inflateInternal(inflater, com.norleria.tuantuancar.R.layout.fragment_buy2pay, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentBuy2payBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBuy2payBinding>inflateInternal(inflater, com.norleria.tuantuancar.R.layout.fragment_buy2pay, null, false, component);
    }
    public static FragmentBuy2payBinding bind(@NonNull View view) {
        // Binds an existing view with the default component and the fragment_buy2pay layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBuy2payBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBuy2payBinding)bind(component, view, com.norleria.tuantuancar.R.layout.fragment_buy2pay);
    }
}
