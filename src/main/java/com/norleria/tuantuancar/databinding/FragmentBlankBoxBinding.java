/*
 * Declares the typed handle for the fragment_blank_box layout. It holds a nested binding for the
 * included auto-height RecyclerView layout and the list container. A navigator listener and a
 * BlackboxViewModel are kept as bindable variables, and both setters are abstract. The static
 * inflate and bind factories resolve the layout id through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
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

import com.norleria.tuantuancar.ui.fragment.me.BlackBoxFragment;
import com.norleria.tuantuancar.viewmodel.BlackboxViewModel;

public abstract class FragmentBlankBoxBinding extends ViewDataBinding {

    /**
     * This is a binding object of its own. The subclass forwards invalidation, pending checks,
     * execution and the lifecycle owner to it.
     */
    @NonNull
    public final IncludeRecyclerviewAutoHeightBinding includeRecyclerview;

    @NonNull
    public final LinearLayout listLayout;

    /**
     * Read on each click of the add view. While it is null, the click does nothing.
     */
    @Bindable
    protected BlackBoxFragment.AddNavigator listener;
    @Bindable
    protected BlackboxViewModel viewModel;

    /**
     * includeRecyclerview arrives already built, because mapBindings creates it from the include
     * declaration.
     */
    protected FragmentBlankBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeRecyclerviewAutoHeightBinding includeRecyclerview
        , LinearLayout listLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields are set once here and stay fixed for the life of the binding.
        this.includeRecyclerview = includeRecyclerview;
        this.listLayout = listLayout;
    }
    public abstract void setListener(@Nullable BlackBoxFragment.AddNavigator listener);

    @Nullable
    public BlackBoxFragment.AddNavigator getListener() {
        return listener;
    }

    public abstract void setViewModel(@Nullable BlackboxViewModel viewModel);

    @Nullable
    public BlackboxViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentBlankBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static FragmentBlankBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the deprecated component overload with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBlankBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBlankBoxBinding>inflateInternal(inflater, com.norleria.tuantuancar.R.layout.fragment_blank_box, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentBlankBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBlankBoxBinding>inflateInternal(inflater, com.norleria.tuantuancar.R.layout.fragment_blank_box, null, false, component);
    }
    public static FragmentBlankBoxBinding bind(@NonNull View view) {
        // Binds an existing view using the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlankBoxBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBlankBoxBinding)bind(component, view, com.norleria.tuantuancar.R.layout.fragment_blank_box);
    }
}
