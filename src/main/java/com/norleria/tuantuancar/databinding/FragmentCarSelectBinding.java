/*
 * Declares the typed view fields and the view model slot for the car selection layout, plus static
 * factories that create or attach a binding for R.layout.fragment_car_select. Each non-deprecated
 * factory adds DataBindingUtil's default component and delegates to the deprecated overload that
 * takes it. That overload calls inflateInternal or the base bind and casts the result. Views are
 * assigned once in the constructor and are final; only viewModel can change afterwards.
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

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.norleria.jetpackmvvm.widget.BaseTitleView;
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.WaveSideBar;
import com.norleria.tuantuancar.app.wedget.wavesidebarrecyclerview.ClearEditText;
import com.norleria.tuantuancar.viewmodel.CarSelectViewModel;

public abstract class FragmentCarSelectBinding extends ViewDataBinding {

    // region 字段声明
    @NonNull
    public final ClearEditText filterEdit;
    @NonNull
    public final BaseTitleView titleView;
    /**
     * Assigned through the subclass's setViewModel; it stays null until a model is supplied.
     */
    @Bindable
    protected CarSelectViewModel viewModel;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SwipeRecyclerView rvCarModel;
    @NonNull
    public final WaveSideBar sideBar;
    // endregion

    // region 构造函数
    protected FragmentCarSelectBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ClearEditText filterEdit
            , BaseTitleView titleView
            , LinearLayout rootView
            , SwipeRecyclerView rvCarModel
            , WaveSideBar sideBar
    ) {
        // The base constructor receives the local field count before the views are stored. The
        // views come from the subclass, which casts each slot of the mapped bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterEdit = filterEdit;
        this.titleView = titleView;
        this.rootView = rootView;
        this.rvCarModel = rvCarModel;
        this.sideBar = sideBar;

    }
    // endregion

    // region #public

    @Nullable
    public CarSelectViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentCarSelectBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
    ) {
        // Forwards the default component, which is null unless one has been registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCarSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view is detached and its root layout params are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCarSelectBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCarSelectBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component
    ) {
        return (FragmentCarSelectBinding)inflateInternal(
                inflater
                , R.layout.fragment_car_select
                , root
                , attachToRoot
                , component
        );
    }

    @Deprecated
    @NonNull
    public static FragmentCarSelectBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable Object component
    ) {
        // Passes a null parent with attachToRoot false, the same as the one-argument inflate.
        return (FragmentCarSelectBinding)inflateInternal(
                inflater
                , R.layout.fragment_car_select
                , null, false
                , component
        );
    }

    @Deprecated
    public static FragmentCarSelectBinding bind(
            @NonNull View view
            , @Nullable Object component
    ) {
        return (FragmentCarSelectBinding)bind(component, view, R.layout.fragment_car_select);
    }
    // endregion

}
