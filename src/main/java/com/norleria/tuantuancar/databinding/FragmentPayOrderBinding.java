/*
 * Abstract binding for the pay-order fragment layout. It exposes the tab indicator, the root
 * LinearLayout and the ViewPager2 as final fields, and holds a ReportViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind, keyed on
 * R.layout.fragment_pay_order. When no component is passed, the overloads use DataBindingUtil's
 * default component.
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
import com.norleria.tuantuancar.viewmodel.ReportViewModel;

public abstract class FragmentPayOrderBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Protected so the generated subclass's setViewModel can assign it. The getter returns
     * whatever was last set, which may be null.
     */
    @Bindable
    protected ReportViewModel viewModel;

    /**
     * Subclasses pass views already located in the inflated tree. The final fields are assigned
     * once here and never replaced.
     */
    protected FragmentPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , LinearLayout layout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.layout = layout;
        this.viewPager = viewPager;
    }

    @Nullable
    public ReportViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters, and the returned
        // binding's root is not added to it.
        return ViewDataBinding.<FragmentPayOrderBinding>inflateInternal(inflater, R.layout.fragment_pay_order, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attachment, so the inflated root has no parent-derived
        // layout parameters.
        return ViewDataBinding.<FragmentPayOrderBinding>inflateInternal(inflater, R.layout.fragment_pay_order, null, false, component);
    }
    public static FragmentPayOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view using the layout id, then
        // narrows the result to this type.
        return (FragmentPayOrderBinding)bind(component, view, R.layout.fragment_pay_order);
    }
}
