/*
 * Declares the common dialog layout's view fields and two bindable variables: a
 * CommonDialogFragment.CommonButtonHandler callback and a DialogCommonViewModel. It also provides
 * static factories for R.layout.fragment_common_dialog. Non-deprecated factories pass
 * DataBindingUtil's default component to deprecated overloads, which call inflateInternal or the
 * base bind and cast the result. setCallback is abstract, so a concrete subclass decides how a
 * handler is stored and applied; the getters only read the protected fields.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.CheckableImageView;
import com.norleria.tuantuancar.app.wedget.CommonDialogFragment;
import com.norleria.tuantuancar.viewmodel.DialogCommonViewModel;

public abstract class FragmentCommonDialogBinding extends ViewDataBinding {

    // region 字段声明
    @Bindable
    protected CommonDialogFragment.CommonButtonHandler callback;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CheckableImageView checkImage;
    /**
     * No setter is declared here, so only a subclass or code in this package can assign it; until
     * then the getter returns null.
     */
    @Bindable
    protected DialogCommonViewModel dialogViewModel;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final TextView cancelText;
    // endregion

    // region 构造函数
    protected FragmentCommonDialogBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , TextView titleText
            , TextView subtitleText
            , CheckableImageView checkImage
            , LinearLayout buttonLayout
            , TextView confirmText
            , View dividerView
            , RelativeLayout actionLayout
            , TextView cancelText
    ) {
        // Runs the base setup before the eight final view fields are assigned from the views the
        // subclass supplies.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.checkImage = checkImage;
        this.buttonLayout = buttonLayout;
        this.confirmText = confirmText;
        this.dividerView = dividerView;
        this.actionLayout = actionLayout;
        this.cancelText = cancelText;
    }
    // endregion

    // region #public
    public abstract void setCallback(@Nullable CommonDialogFragment.CommonButtonHandler callback);

    @Nullable
    public CommonDialogFragment.CommonButtonHandler getCallback() {
        // Returns the handler a subclass stored, or null until one is stored.
        return callback;
    }

    @Nullable
    public DialogCommonViewModel getDialogViewModel() {
        return dialogViewModel;
    }

    @NonNull
    public static FragmentCommonDialogBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
    ) {
        // Forwards with the default component; with attachToRoot true, the inflated tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, detached, leaving the caller to add the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommonDialogBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_common_dialog without inflating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommonDialogBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component
    ) {
        return (FragmentCommonDialogBinding)inflateInternal(
                inflater
                , R.layout.fragment_common_dialog
                , root
                , attachToRoot
                , component
        );
    }

    @Deprecated
    @NonNull
    public static FragmentCommonDialogBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable Object component
    ) {
        // Passes a null parent and attachToRoot false to inflateInternal.
        return (FragmentCommonDialogBinding)inflateInternal(
                inflater
                , R.layout.fragment_common_dialog
                , null, false
                , component
        );
    }

    @Deprecated
    public static FragmentCommonDialogBinding bind(
            @NonNull View view
            , @Nullable Object component
    ) {
        // Casts the base bind result for this layout id to this type.
        return (FragmentCommonDialogBinding)bind(component, view, R.layout.fragment_common_dialog);
    }
    // endregion

}
