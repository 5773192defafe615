/*
 * Declares the views of the agreement dialog layout, an image view, a container layout and a title
 * text, along with a bindable QueryInputViewModel. The constructor stores the three views the
 * subclass maps from its bindings array. The static inflate and bind overloads all reach
 * inflateInternal or bind with R.layout.fragment_agreement_dialog. No setter for the view model is
 * declared here; only the concrete class adds setViewModel.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentAgreementDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView titleView;

    @Bindable
    protected QueryInputViewModel viewModel;

    /**
     * The views arrive already cast by the subclass, in the order image, container, title.
     */
    protected FragmentAgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout containerLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
    }

    /**
     * Returns whatever was last stored, null until a view model is set.
     */
    @Nullable
    public QueryInputViewModel getViewModel() {
        return viewModel;
    }


    @NonNull
    public static FragmentAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component to DataBindingUtil's default before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_agreement_dialog, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, leaving the caller to add the root
        // view.
        return inflateInternal(inflater, R.layout.fragment_agreement_dialog, null, false, bindingComponent);
    }

    public static FragmentAgreementDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAgreementDialogBinding bind(@NonNull View view,
                                                      @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from fragment_agreement_dialog.
        return (FragmentAgreementDialogBinding)bind(bindingComponent, view, R.layout.fragment_agreement_dialog);
    }
}
