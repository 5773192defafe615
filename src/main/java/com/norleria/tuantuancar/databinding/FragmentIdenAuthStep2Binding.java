/*
 * Declares the typed binding for the second identity-authentication step layout. It holds public
 * final view references that a subclass fills through the protected constructor, a nested binding
 * for the included step header, and a bindable view model. Every static inflate and bind overload
 * routes to the data binding library with the fragment_iden_auth_step2 layout and casts the result
 * back to this type.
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

public abstract class FragmentIdenAuthStep2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivIden1;
    @NonNull
    public final ImageView ivIden2;
    @NonNull
    public final ImageView ivIden3;
    /**
     * This is the binding of the included header layout, not a plain view, and the concrete
     * subclass creates and manages it.
     */
    @NonNull
    public final TopIdenAuthStepBinding topBinding;
    /**
     * Readable through getViewModel, but this class declares no setter, so only a subclass assigns
     * it.
     */
    @Bindable
    protected QueryInputViewModel viewModel;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvSubmit;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass tracks. Every
     * view must already be resolved by the caller.
     */
    protected FragmentIdenAuthStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, ImageView ivIden1, ImageView ivIden2, ImageView ivIden3,
        TopIdenAuthStepBinding topBinding, LinearLayout rootLayout, TextView tvSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivIden1 = ivIden1;
        this.ivIden2 = ivIden2;
        this.ivIden3 = ivIden3;
        this.topBinding = topBinding;
        this.rootLayout = rootLayout;
        this.tvSubmit = tvSubmit;
    }

    @Nullable
    public QueryInputViewModel getViewModel() {
        return viewModel;
    }


    @NonNull
    public static FragmentIdenAuthStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIdenAuthStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentIdenAuthStep2Binding)inflateInternal(inflater, R.layout.fragment_iden_auth_step2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentIdenAuthStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIdenAuthStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (FragmentIdenAuthStep2Binding)inflateInternal(inflater, R.layout.fragment_iden_auth_step2, null, false, component);
    }
    public static FragmentIdenAuthStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentIdenAuthStep2Binding bind(@NonNull View view, @Nullable Object component) {
        // Asks the library for the fragment_iden_auth_step2 binding of view and casts it, so view
        // must be the root of that layout.
        return (FragmentIdenAuthStep2Binding)bind(component, view, R.layout.fragment_iden_auth_step2);
    }
}
