/*
 * Declares the typed view fields and two @Bindable variables for the fragment_include_harddriver
 * layout, plus static factories that inflate or bind that layout and return this type. The
 * constructor receives views that a subclass has already located and stores them. setProxyClick
 * and setViewModel are abstract, so the subclass decides whether a change triggers a rebind. The
 * getters return the stored fields directly.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

public abstract class FragmentIncludeHarddriverBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor from the subclass's mapped
     * bindings array.
     */
    @NonNull
    public final com.norleria.tuantuancar.app.wedget.CheckableImageView checkableImageView;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.LinearLayout firstLinearLayout;

    @NonNull
    public final android.widget.LinearLayout secondLinearLayout;

    @NonNull
    public final android.widget.LinearLayout thirdLinearLayout;

    @NonNull
    public final android.widget.LinearLayout fourthLinearLayout;

    @NonNull
    public final android.widget.LinearLayout fifthLinearLayout;

    @NonNull
    public final android.widget.LinearLayout sixthLinearLayout;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.TextView firstTextView;

    @NonNull
    public final android.widget.TextView secondTextView;

    @NonNull
    public final android.widget.TextView thirdTextView;

    @NonNull
    public final android.widget.TextView fourthTextView;

    @NonNull
    public final android.widget.TextView fifthTextView;

    @NonNull
    public final android.widget.TextView sixthTextView;

    @NonNull
    public final android.widget.TextView seventhTextView;

    @NonNull
    public final android.widget.TextView eighthTextView;

    @NonNull
    public final android.widget.TextView ninthTextView;

    /**
     * Written by the subclass's setProxyClick and read by getProxyClick; the subclass also reads
     * it each time a click arrives.
     */
    @Bindable
    protected com.norleria.tuantuancar.ui.fragment.me.IncludeHarddriverFragment.ProxyClick mProxyClick;

    /**
     * Stored by the subclass's setViewModel; within this class only getViewModel reads it.
     */
    @Bindable
    protected com.norleria.tuantuancar.viewmodel.BuyViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base ViewDataBinding reserves; the
     * subclass passes 0. The argument order must match the order of casts in the subclass
     * constructor.
     */
    protected FragmentIncludeHarddriverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norleria.tuantuancar.app.wedget.CheckableImageView checkableImageView
        , android.widget.ImageView imageView
        , android.widget.LinearLayout firstLinearLayout
        , android.widget.LinearLayout secondLinearLayout
        , android.widget.LinearLayout thirdLinearLayout
        , android.widget.LinearLayout fourthLinearLayout
        , android.widget.LinearLayout fifthLinearLayout
        , android.widget.LinearLayout sixthLinearLayout
        , android.widget.RelativeLayout relativeLayout
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.TextView firstTextView
        , android.widget.TextView secondTextView
        , android.widget.TextView thirdTextView
        , android.widget.TextView fourthTextView
        , android.widget.TextView fifthTextView
        , android.widget.TextView sixthTextView
        , android.widget.TextView seventhTextView
        , android.widget.TextView eighthTextView
        , android.widget.TextView ninthTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkableImageView = checkableImageView;
        this.imageView = imageView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.fifthLinearLayout = fifthLinearLayout;
        this.sixthLinearLayout = sixthLinearLayout;
        this.relativeLayout = relativeLayout;
        this.rv = rv;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
    }

    public abstract void setProxyClick(@Nullable com.norleria.tuantuancar.ui.fragment.me.IncludeHarddriverFragment.ProxyClick proxyClick);

    @Nullable
    public com.norleria.tuantuancar.ui.fragment.me.IncludeHarddriverFragment.ProxyClick getProxyClick() {
        return mProxyClick;
    }

    public abstract void setViewModel(@Nullable com.norleria.tuantuancar.viewmodel.BuyViewModel viewModel);

    @Nullable
    public com.norleria.tuantuancar.viewmodel.BuyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot true, the inflated view is added
     * to root.
     */
    @NonNull
    public static FragmentIncludeHarddriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIncludeHarddriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIncludeHarddriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_include_harddriver and returns the binding
        // created for it, which is cast to this type.
        return (FragmentIncludeHarddriverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_include_harddriver, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentIncludeHarddriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentIncludeHarddriverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_include_harddriver, root, attachToRoot, component);
    }
    /**
     * Binds a view hierarchy already inflated from fragment_include_harddriver instead of
     * inflating a new one.
     */
    public static FragmentIncludeHarddriverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIncludeHarddriverBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding class to create for the given view.
        return (FragmentIncludeHarddriverBinding)bind(component, view, R.layout.fragment_include_harddriver);
    }
}
