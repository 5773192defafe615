/*
 * Declares the typed holder for the include_list layout: a floating action button and the binding
 * of a nested recycler view include. It has no bindable variables. It is used only through the
 * static inflate and bind overloads, which all pass include_list to ViewDataBinding and return the
 * result typed as this class.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class IncludeListBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;

    /**
     * A child binding rather than a view; the list's own views are reached through that binding's
     * fields.
     */
    @NonNull
    public final IncludeRecyclerviewBinding recyclerviewBinding;

    protected IncludeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FloatingActionButton fab, IncludeRecyclerviewBinding recyclerviewBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.recyclerviewBinding = recyclerviewBinding;
    }

    @NonNull
    public static IncludeListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller adds the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<IncludeListBinding>inflateInternal(inflater,
                com.norleria.tuantuancar.R.layout.include_list, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IncludeListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object _bindingComponent) {
        // Same layout with no parent; the component is taken as a plain Object.
        return ViewDataBinding.<IncludeListBinding>inflateInternal(inflater,
                com.norleria.tuantuancar.R.layout.include_list, null, false, _bindingComponent);
    }

    public static IncludeListBinding bind(@NonNull View view) {
        // Binds a view already inflated from include_list, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Casts what ViewDataBinding.bind returns for include_list to this type.
        return (IncludeListBinding) ViewDataBinding.bind(_bindingComponent, view, com.norleria.tuantuancar.R.layout.include_list);
    }
}
