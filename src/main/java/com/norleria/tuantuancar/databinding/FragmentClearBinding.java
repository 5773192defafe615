/*
 * Holds the fragment_clear layout's single root LinearLayout and a QueryInputViewModel slot, plus
 * static factories that create or attach the binding. The non-deprecated factories add
 * DataBindingUtil's default component and forward to deprecated overloads. Those call
 * inflateInternal or the base bind with R.layout.fragment_clear and cast the result. rootLayout is
 * fixed at construction; viewModel is the only state that changes later.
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
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentClearBinding extends ViewDataBinding {

    // region 字段声明
    @Bindable
    protected QueryInputViewModel viewModel;

    /**
     * The subclass fills this from slot 0, so it is the inflated root, not a child view.
     */
    @NonNull
    public final LinearLayout rootLayout;
    // endregion

    // region 构造函数
    protected FragmentClearBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    // endregion

    // region #public

    @Nullable
    public QueryInputViewModel getViewModel() {
        // Returns the last model stored by the subclass's setViewModel, or null before one is set.
        return viewModel;
    }

    @NonNull
    public static FragmentClearBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
    ) {
        // attachToRoot true adds the inflated tree to root; false only uses root, if given, to
        // supply layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClearBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_clear.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentClearBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component
    ) {
        return (FragmentClearBinding)inflateInternal(
                inflater
                , R.layout.fragment_clear
                , root
                , attachToRoot
                , component
        );
    }

    @Deprecated
    @NonNull
    public static FragmentClearBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable Object component
    ) {
        // Inflates detached, with no parent, for the given component.
        return (FragmentClearBinding)inflateInternal(
                inflater
                , R.layout.fragment_clear
                , null, false
                , component
        );
    }

    @Deprecated
    public static FragmentClearBinding bind(
            @NonNull View view
            , @Nullable Object component
    ) {
        return (FragmentClearBinding)bind(component, view, R.layout.fragment_clear);
    }
    // endregion

}
