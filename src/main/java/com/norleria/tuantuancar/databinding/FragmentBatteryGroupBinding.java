/*
 * Declares the battery group layout's single view, a RecyclerView, and a bindable
 * DiagnosisReportViewModel read through getViewModel. Every static inflate or bind overload
 * finishes at inflateInternal or bind with R.layout.fragment_battery_group and casts the result to
 * this type. The shorter overloads supply DataBindingUtil's default component.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.DiagnosisReportViewModel;

public abstract class FragmentBatteryGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvBatteryGroup;

    @Bindable
    protected DiagnosisReportViewModel viewModel;

    /**
     * The rvBatteryGroup comes from the implementation's mapped bindings array.
     */
    protected FragmentBatteryGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBatteryGroup) {
        // _localFieldCount tells the base class how many observed slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBatteryGroup = rvBatteryGroup;
    }

    /**
     * Null until a subclass stores a view model; no setter is declared in this class.
     */
    @Nullable
    public DiagnosisReportViewModel getViewModel() {
        return viewModel;
    }


    @NonNull
    public static FragmentBatteryGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBatteryGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBatteryGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to the given parent; with false the
        // parent only supplies layout params.
        return inflateInternal(inflater, R.layout.fragment_battery_group, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentBatteryGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // Without a parent, the root's layout params are not resolved against any container.
        return inflateInternal(inflater, R.layout.fragment_battery_group, null, false, bindingComponent);
    }

    public static FragmentBatteryGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBatteryGroupBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from fragment_battery_group.
        return (FragmentBatteryGroupBinding)bind(bindingComponent, view, R.layout.fragment_battery_group);
    }
}
