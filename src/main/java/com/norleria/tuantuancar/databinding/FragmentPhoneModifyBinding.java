/*
 * Abstract binding for the phone-change fragment layout. It exposes the phone and code edit
 * fields, the send-SMS text, two labels and the root as final fields, and holds a MeViewModel and
 * a PhoneModifyHandler. Unlike the plain getters, both setters are abstract, so the subclass can
 * mark the matching dirty bit and request a rebind whenever one is replaced. The inflate and bind
 * overloads resolve through the data binding runtime with R.layout.fragment_phone_modify, using
 * the default component when none is given.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.ui.fragment.me.PhoneModifyFragment;
import com.norleria.tuantuancar.viewmodel.MeViewModel;

public abstract class FragmentPhoneModifyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText phoneEdit;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView sendsmsTv;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText codeEdit;
    @Bindable
    protected MeViewModel viewModel;
    @Bindable
    protected PhoneModifyFragment.PhoneModifyHandler listener;

    /**
     * Views arrive already located from the subclass's mapped slots, in this parameter order.
     */
    protected FragmentPhoneModifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText phoneEdit
        , LinearLayout layout
        , TextView sendsmsTv
        , TextView titleText
        , TextView hintText
        , androidx.appcompat.widget.AppCompatEditText codeEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEdit = phoneEdit;
        this.layout = layout;
        this.sendsmsTv = sendsmsTv;
        this.titleText = titleText;
        this.hintText = hintText;
        this.codeEdit = codeEdit;
    }
    /**
     * Implemented in the subclass, which also flags the change and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MeViewModel viewModel);

    @Nullable
    public MeViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Implemented in the subclass, which sets the listener's dirty bit and notifies observers.
     */
    public abstract void setListener(@Nullable PhoneModifyFragment.PhoneModifyHandler listener);

    @Nullable
    public PhoneModifyFragment.PhoneModifyHandler getListener() {
        return listener;
    }
    @NonNull
    public static FragmentPhoneModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhoneModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhoneModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to the given parent.
        return ViewDataBinding.<FragmentPhoneModifyBinding>inflateInternal(inflater, R.layout.fragment_phone_modify, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentPhoneModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPhoneModifyBinding>inflateInternal(inflater, R.layout.fragment_phone_modify, null, false, component);
    }
    public static FragmentPhoneModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPhoneModifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated view of this layout, narrowed to this type.
        return (FragmentPhoneModifyBinding)bind(component, view, R.layout.fragment_phone_modify);
    }
}
