/*
 * Declares the binding type for the robot list layout: a container LinearLayout and the binding of
 * an included auto-height recycler view layout. It holds two bindable values, a RobotViewModel and
 * an add-robot handler, whose setters are left abstract for the subclass and whose getters return
 * the stored references. The static inflate and bind methods route through ViewDataBinding with
 * R.layout.fragment_my_robot, using DataBindingUtil's default component when none is given.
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
import com.norleria.tuantuancar.ui.fragment.me.MyRobotFragment;
import com.norleria.tuantuancar.viewmodel.RobotViewModel;

public abstract class FragmentMyRobotBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * A nested binding, not a view, so code can reach the included layout's own views and
     * variables through it.
     */
    @NonNull
    public final IncludeRecyclerviewAutoHeightBinding includeRecyclerview;
    @Bindable
    protected RobotViewModel mRobotViewModel;
    @Bindable
    protected MyRobotFragment.AddRobotHandler mListener;

    /**
     * The subclass must pass the included binding first and the container second, the reverse of
     * the field declaration order.
     */
    protected FragmentMyRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeRecyclerviewAutoHeightBinding includeRecyclerview, LinearLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRecyclerview = includeRecyclerview;
        this.containerLayout = containerLayout;
    }

    /**
     * Implementations store the argument in mRobotViewModel, which getRobotViewModel returns.
     */
    public abstract void setViewModel(@Nullable RobotViewModel robotViewModel);

    /**
     * Implementations store the argument in mListener, which getListener returns.
     */
    public abstract void setListener(@Nullable MyRobotFragment.AddRobotHandler listener);

    @Nullable
    public MyRobotFragment.AddRobotHandler getListener() {
        return mListener;
    }

    @Nullable
    public RobotViewModel getRobotViewModel() {
        return mRobotViewModel;
    }


    @NonNull
    public static FragmentMyRobotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyRobotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed fragment_my_robot layout and returns its binding cast
        // to this type.
        return ViewDataBinding.<FragmentMyRobotBinding>inflateInternal(inflater, R.layout.fragment_my_robot, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyRobotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyRobotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMyRobotBinding>inflateInternal(inflater, R.layout.fragment_my_robot, null, false, component);
    }

    public static FragmentMyRobotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyRobotBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyRobotBinding)bind(component, view, R.layout.fragment_my_robot);
    }
}
