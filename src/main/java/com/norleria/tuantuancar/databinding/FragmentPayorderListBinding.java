/*
 * Abstract binding for the pay-order list layout. It exposes the root LinearLayout and a nested
 * IncludeRecyclerviewBinding for the included recycler-view layout, and holds a PayOrderViewModel.
 * Each inflate and bind overload resolves to the data binding runtime with
 * R.layout.fragment_payorder_list. The overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.norleria.tuantuancar.viewmodel.PayOrderViewModel;

public abstract class FragmentPayorderListBinding extends ViewDataBinding {
    /**
     * A binding of its own rather than a plain view, so callers reach the included layout's views
     * and variables through it.
     */
    @NonNull
    public final IncludeRecyclerviewBinding includeRecyclerview;
    @NonNull
    public final LinearLayout layout;
    @Bindable
    protected PayOrderViewModel viewModel;

    /**
     * The included binding and root layout are created by the subclass from mapped slots and
     * passed in once.
     */
    protected FragmentPayorderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeRecyclerviewBinding includeRecyclerview
        , LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRecyclerview = includeRecyclerview;
        this.layout = layout;
    }

    @Nullable
    public PayOrderViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentPayorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Passing attachToRoot true adds the inflated root
        // to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPayorderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayorderListBinding>inflateInternal(inflater, R.layout.fragment_payorder_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentPayorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller is responsible for placing the
        // root.
        return ViewDataBinding.<FragmentPayorderListBinding>inflateInternal(inflater, R.layout.fragment_payorder_list, null, false, component);
    }
    public static FragmentPayorderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayorderListBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view of this layout and narrows it to this type.
        return (FragmentPayorderListBinding)bind(component, view, R.layout.fragment_payorder_list);
    }
}
