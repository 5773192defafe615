/*
 * Declares the views and bindable variables of the address list screen: an included recycler
 * binding, a container layout, a click navigator and a MeViewModel. Each static inflate or bind
 * overload ends at the library's inflateInternal or bind with R.layout.fragment_address and casts
 * the result to this type. Setting the two variables is left to the concrete subclass.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.me.AddressFragment;
import com.norleria.tuantuancar.viewmodel.MeViewModel;

public abstract class FragmentAddressBinding extends ViewDataBinding {
    @NonNull
    public final IncludeRecyclerviewAutoHeightBinding recyclerBinding;
    @NonNull
    public final LinearLayout containerLayout;

    @Bindable
    protected AddressFragment.AddAddressNavigator listener;
    @Bindable
    protected MeViewModel viewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass needs; the two views come
     * already cast from its mapped bindings array.
     */
    protected FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeRecyclerviewAutoHeightBinding recyclerBinding, LinearLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerBinding = recyclerBinding;
        this.containerLayout = containerLayout;
    }

    /**
     * The subclass implements this by storing the listener, setting a dirty bit and requesting a
     * rebind.
     */
    public abstract void setListener(@Nullable AddressFragment.AddAddressNavigator listener);

    @Nullable
    public AddressFragment.AddAddressNavigator getListener() {
        return listener;
    }

    public abstract void setViewModel(@Nullable MeViewModel viewModel);

    @Nullable
    public MeViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // No parent and no attach, so the inflated root's layout params are not resolved against
        // any container.
        return inflateInternal(inflater, R.layout.fragment_address, null, false, bindingComponent);
    }

    public static FragmentAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_address.
        return (FragmentAddressBinding)bind(bindingComponent, view, R.layout.fragment_address);
    }
}
