/*
 * Declares the typed handle for the report history layout: a search field, an included sticky-list
 * binding, a container LinearLayout and a bindable ReportHistoryViewModel. The static inflate and
 * bind overloads all pass this layout's resource id to the data binding runtime, which builds the
 * concrete subclass and returns it cast to this type. Overloads that take no component pass
 * DataBindingUtil's default one.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.wavesidebarrecyclerview.ClearEditText;
import com.norleria.tuantuancar.viewmodel.ReportHistoryViewModel;

public abstract class FragmentReportHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText searchEdit;
    /**
     * Holds the binding of the included sticky list layout, not a View; that layout's own views
     * are reached through it.
     */
    @NonNull
    public final IncludeRecyclerviewStickyBinding includeSticky;
    @NonNull
    public final LinearLayout llContainer;
    @Bindable
    protected ReportHistoryViewModel viewModel;

    protected FragmentReportHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText searchEdit
        , IncludeRecyclerviewStickyBinding includeSticky
        , LinearLayout llContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.includeSticky = includeSticky;
        this.llContainer = llContainer;
    }

    @Deprecated

    @Nullable
    public ReportHistoryViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<FragmentReportHistoryBinding>inflateInternal(inflater,R.layout.fragment_report_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, so the view is inflated with no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReportHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportHistoryBinding>inflateInternal(inflater,R.layout.fragment_report_history, null, false, component);
    }

    @Deprecated
    public static FragmentReportHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (FragmentReportHistoryBinding)bind(component, view, R.layout.fragment_report_history);
    }

    public static FragmentReportHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
