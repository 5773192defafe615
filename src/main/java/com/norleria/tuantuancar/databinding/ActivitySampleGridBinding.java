/*
 * Gives the multi-sample screen typed access to the sixteen TTCircularProgressView instances in
 * the activity_sample_grid layout, one public final field each. Instances come only from the
 * static inflate and bind methods. The non-deprecated forms add DataBindingUtil's default
 * component and forward to the deprecated forms, which pass the layout id to ViewDataBinding's
 * inflateInternal or bind. ActivitySampleGridBindingImpl looks up the sixteen views and hands them
 * to the protected constructor, which assigns each field once.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.TTCircularProgressView;

/**
 * 多样例 界面
 * @see TTCircularProgressView
 */
public abstract class ActivitySampleGridBinding extends ViewDataBinding {
    @NonNull
    public final TTCircularProgressView circularProgressView;

    @NonNull
    public final TTCircularProgressView circularProgressView10;

    @NonNull
    public final TTCircularProgressView circularProgressView11;

    @NonNull
    public final TTCircularProgressView circularProgressView12;

    @NonNull
    public final TTCircularProgressView circularProgressView13;

    @NonNull
    public final TTCircularProgressView circularProgressView14;

    @NonNull
    public final TTCircularProgressView circularProgressView15;

    @NonNull
    public final TTCircularProgressView circularProgressView16;

    @NonNull
    public final TTCircularProgressView circularProgressView2;

    @NonNull
    public final TTCircularProgressView circularProgressView3;

    @NonNull
    public final TTCircularProgressView circularProgressView4;

    @NonNull
    public final TTCircularProgressView circularProgressView5;

    @NonNull
    public final TTCircularProgressView circularProgressView6;

    @NonNull
    public final TTCircularProgressView circularProgressView7;

    @NonNull
    public final TTCircularProgressView circularProgressView8;

    @NonNull
    public final TTCircularProgressView circularProgressView9;

    /**
     * Takes the views in string order of their names, so circularProgressView10 to 16 come before
     * circularProgressView2. A caller passing them in numeric order would put views into the wrong
     * fields; for example, the second argument becomes circularProgressView10.
     */
    protected ActivitySampleGridBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TTCircularProgressView circularProgressView,
        TTCircularProgressView circularProgressView10, TTCircularProgressView circularProgressView11,
        TTCircularProgressView circularProgressView12, TTCircularProgressView circularProgressView13,
        TTCircularProgressView circularProgressView14, TTCircularProgressView circularProgressView15,
        TTCircularProgressView circularProgressView16, TTCircularProgressView circularProgressView2,
        TTCircularProgressView circularProgressView3, TTCircularProgressView circularProgressView4,
        TTCircularProgressView circularProgressView5, TTCircularProgressView circularProgressView6,
        TTCircularProgressView circularProgressView7, TTCircularProgressView circularProgressView8,
        TTCircularProgressView circularProgressView9) {
        // _localFieldCount tells the base class how many observable fields to track;
        // ActivitySampleGridBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.circularProgressView = circularProgressView;
        this.circularProgressView10 = circularProgressView10;
        this.circularProgressView11 = circularProgressView11;
        this.circularProgressView12 = circularProgressView12;
        this.circularProgressView13 = circularProgressView13;
        this.circularProgressView14 = circularProgressView14;
        this.circularProgressView15 = circularProgressView15;
        this.circularProgressView16 = circularProgressView16;
        this.circularProgressView2 = circularProgressView2;
        this.circularProgressView3 = circularProgressView3;
        this.circularProgressView4 = circularProgressView4;
        this.circularProgressView5 = circularProgressView5;
        this.circularProgressView6 = circularProgressView6;
        this.circularProgressView7 = circularProgressView7;
        this.circularProgressView8 = circularProgressView8;
        this.circularProgressView9 = circularProgressView9;
    }

    /**
     * Inflates activity_sample_grid under root with the default component, which is null unless
     * one has been set. The tree is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivitySampleGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the root element's layout parameters are not
     * resolved against a container.
     */
    @NonNull
    public static ActivitySampleGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the next method. The component may be null and is
     * passed unchanged, together with the layout id, to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivitySampleGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySampleGridBinding>inflateInternal(inflater, R.layout.activity_sample_grid, root, attachToRoot, component);
    }

    /**
     * Behaves like the four-argument form with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivitySampleGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySampleGridBinding>inflateInternal(inflater, R.layout.activity_sample_grid, null, false, component);
    }

    /**
     * Binds an already inflated activity_sample_grid tree with the default component.
     */
    public static ActivitySampleGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
     */
    @Deprecated
    public static ActivitySampleGridBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySampleGridBinding)bind(component, view, R.layout.activity_sample_grid);
    }
}
