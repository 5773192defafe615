/*
 * Declares fifteen typed view fields for the fragment_chuxian_his layout and the static factories
 * that inflate or attach it. The class has no @Bindable variables, so a binding carries only view
 * references. The subclass in FragmentChuxianHisBindingImpl fills every field from its mapped
 * slots. Each non-deprecated factory supplies DataBindingUtil's default component and delegates to
 * a deprecated overload. That overload calls inflateInternal or the base bind with the layout id
 * and casts the result.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;

public abstract class FragmentChuxianHisBinding extends ViewDataBinding {

    // region 字段声明
    @NonNull
    public final EditText vinEdit;
    @NonNull
    public final TextView homeTypeTwoItem;
    @NonNull
    public final TextView homeTypeThreeItem;
    @NonNull
    public final ImageView capImage;
    @NonNull
    public final ImageView picImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout operatLayout;
    @NonNull
    public final RelativeLayout picTakeLayout;
    @NonNull
    public final RelativeLayout vinLayout;
    /**
     * This is not the layout root: the subclass fills it from slot 1, the view with id root_view,
     * while the inflated root itself is scrollView.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Receives slot 0, the inflated root; the subclass clears this view's tag before tagging the
     * root with the binding.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView capTipsText;
    @NonNull
    public final TextView picDeleteText;
    @NonNull
    public final TextView picRetakeText;
    @NonNull
    public final TextView priceText;
    // endregion

    // region 构造函数
    protected FragmentChuxianHisBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , EditText vinEdit
            , TextView homeTypeTwoItem
            , TextView homeTypeThreeItem
            , ImageView capImage
            , ImageView picImage
            , LinearLayout contentLayout
            , RelativeLayout operatLayout
            , RelativeLayout picTakeLayout
            , RelativeLayout vinLayout
            , LinearLayout rootLayout
            , NestedScrollView scrollView
            , TextView capTipsText
            , TextView picDeleteText
            , TextView picRetakeText
            , TextView priceText
    ) {
        // The super call must come first. Each field is final and is assigned exactly once, from
        // views the subclass has already cast to these types.
        super(_bindingComponent, _root, _localFieldCount);
        this.vinEdit = vinEdit;
        this.homeTypeTwoItem = homeTypeTwoItem;
        this.homeTypeThreeItem = homeTypeThreeItem;
        this.capImage = capImage;
        this.picImage = picImage;
        this.contentLayout = contentLayout;
        this.operatLayout = operatLayout;
        this.picTakeLayout = picTakeLayout;
        this.vinLayout = vinLayout;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.capTipsText = capTipsText;
        this.picDeleteText = picDeleteText;
        this.picRetakeText = picRetakeText;
        this.priceText = priceText;
    }
    // endregion

    // region #public
    @NonNull
    public static FragmentChuxianHisBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
    ) {
        // Delegates with the default component; attachToRoot true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChuxianHisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChuxianHisBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_chuxian_his rather than creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChuxianHisBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component
    ) {
        return (FragmentChuxianHisBinding)inflateInternal(
                inflater
                , R.layout.fragment_chuxian_his
                , root
                , attachToRoot
                , component
        );
    }

    @Deprecated
    @NonNull
    public static FragmentChuxianHisBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable Object component
    ) {
        // Same as the one-argument inflate, but with an explicit component.
        return (FragmentChuxianHisBinding)inflateInternal(
                inflater
                , R.layout.fragment_chuxian_his
                , null, false
                , component
        );
    }

    @Deprecated
    public static FragmentChuxianHisBinding bind(
            @NonNull View view
            , @Nullable Object component
    ) {
        // Uses the base bind with this layout id and casts its result to this type.
        return (FragmentChuxianHisBinding)bind(component, view, R.layout.fragment_chuxian_his);
    }
    // endregion

}
