/*
 * Declares the typed view holder for the welcome layout: a banner pager, a constraint layout, an
 * image, two text views and a bindable WelcomeFragment.WelcomeActions handler. setHandler is
 * abstract and left to a subclass, while getHandler returns whatever that subclass stored. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the fragment_welcome layout, and the result comes back typed as this class. Callers keep
 * that result and read the final view fields directly.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.ui.fragment.login.WelcomeFragment;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final BannerViewPager bannerPager;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView welcomeImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView welcomeJoin;

    @Bindable
    protected WelcomeFragment.WelcomeActions mHandler;

    /**
     * Each view is stored once in a final field and never reassigned. _localFieldCount is passed
     * to ViewDataBinding unchanged.
     */
    protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     BannerViewPager bannerPager, ConstraintLayout constraintLayout, ImageView welcomeImage,
                                     TextView titleText, TextView welcomeJoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPager = bannerPager;
        this.constraintLayout = constraintLayout;
        this.welcomeImage = welcomeImage;
        this.titleText = titleText;
        this.welcomeJoin = welcomeJoin;
    }

    public abstract void setHandler(@Nullable WelcomeFragment.WelcomeActions handler);

    @Nullable
    public WelcomeFragment.WelcomeActions getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil. With attachToRoot true the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater,
                com.norleria.tuantuancar.R.layout.fragment_welcome, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater,
                com.norleria.tuantuancar.R.layout.fragment_welcome, null, false, _bindingComponent);
    }

    public static FragmentWelcomeBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated instead of inflating a new one. The view is
        // expected to be the root of a fragment_welcome layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWelcomeBinding bind(@NonNull View view,
                                              @Nullable Object _bindingComponent) {
        // The deprecated form takes the component as a plain Object and casts what
        // ViewDataBinding.bind returns to this type.
        return (FragmentWelcomeBinding) ViewDataBinding.bind(_bindingComponent, view, com.norleria.tuantuancar.R.layout.fragment_welcome);
    }
}
