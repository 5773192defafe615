/*
 * Declares the typed handle for the report show layout. It has fifteen view fields: back controls,
 * title texts, car and QR images, and a car shop row with an edit field and phone text. It also
 * has two bindable variables, a QueryInputViewModel and a ReportShowFragment.ReportActions
 * listener. The subclass fills the fields from the inflated tree and wires clicks to the listener.
 * The static inflate and bind overloads all go through the data binding runtime with this layout's
 * resource id and fall back to DataBindingUtil's default component when none is given.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.report.ReportShowFragment;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentReportShowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ConstraintLayout clCarShop;
    @NonNull
    public final EditText etCarShop;
    @NonNull
    public final FrameLayout flCarImg;
    @NonNull
    public final AppCompatImageView ivCarImg;
    @NonNull
    public final ImageView ivCarShop;
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvCarShopPhone;
    @NonNull
    public final TextView tvDot;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * The view model is only stored; setViewModel in the subclass sets no dirty bit.
     */
    @Bindable
    protected QueryInputViewModel viewModel;
    /**
     * Read at click time by the subclass's onViewClick, which calls one method per clicked view;
     * while it is null, clicks do nothing.
     */
    @Bindable
    protected ReportShowFragment.ReportActions listener;

    protected FragmentReportShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ConstraintLayout clCarShop
        , EditText etCarShop
        , FrameLayout flCarImg
        , AppCompatImageView ivCarImg
        , ImageView ivCarShop
        , ImageView ivQr
        , LinearLayout llContainer
        , TextView tvDate
        , TextView tvCarShopPhone
        , TextView tvDot
        , TextView tvSearch
        , TextView tvBack
        , TextView tvSubtitle
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.clCarShop = clCarShop;
        this.etCarShop = etCarShop;
        this.flCarImg = flCarImg;
        this.ivCarImg = ivCarImg;
        this.ivCarShop = ivCarShop;
        this.ivQr = ivQr;
        this.llContainer = llContainer;
        this.tvDate = tvDate;
        this.tvCarShopPhone = tvCarShopPhone;
        this.tvDot = tvDot;
        this.tvSearch = tvSearch;
        this.tvBack = tvBack;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass's implementation stores the listener, marks itself dirty and notifies property
     * id 2.
     */
    public abstract void setListener(@Nullable ReportShowFragment.ReportActions listener);

    @Nullable
    public ReportShowFragment.ReportActions getListener() {
        return listener;
    }

    /**
     * Marked deprecated; returns whatever was last passed to setViewModel, possibly null.
     */
    @Deprecated

    @Nullable
    public QueryInputViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentReportShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates into root, attaching only when attachToRoot is true, and
        // returns the binding created for this layout.
        return ViewDataBinding.<FragmentReportShowBinding>inflateInternal(inflater,R.layout.fragment_report_show, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReportShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReportShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which inflates with no parent and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReportShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportShowBinding>inflateInternal(inflater,R.layout.fragment_report_show, null, false, component);
    }

    @Deprecated
    public static FragmentReportShowBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReportShowBinding)bind(component, view, R.layout.fragment_report_show);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static FragmentReportShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
