/*
 * Declares the typed view holder for the withdrawal screen: an account input, a CmbEditText for
 * the amount, two corner selection images, three linear layouts, amount, name and save text views,
 * and a bindable WithdrawalFragment.ClickHandler. setHandler is abstract and left to a subclass,
 * while getHandler returns whatever was last stored. Every static inflate and bind overload
 * reaches ViewDataBinding with the fragment_withdrawal layout and returns the result typed as this
 * class.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.keyboardlib.view.CmbEditText;
import com.norleria.tuantuancar.ui.fragment.me.WithdrawalFragment;

public abstract class FragmentWithdrawalBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText alipayAccountInput;

    @NonNull
    public final CmbEditText withdrawalInput;

    @NonNull
    public final ImageView cornerSelectOne;

    @NonNull
    public final ImageView cornerSelectTwo;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView tvSave;

    /**
     * Null until setHandler runs. It is protected so a subclass can read it when it dispatches
     * clicks.
     */
    @Bindable
    protected WithdrawalFragment.ClickHandler handler;

    /**
     * Subclasses must pass views in exactly this order. Many of them share a type, so a swapped
     * argument would still compile but bind the wrong view.
     */
    protected FragmentWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatEditText alipayAccountInput, CmbEditText withdrawalInput,
                                        ImageView cornerSelectOne, ImageView cornerSelectTwo, LinearLayout layoutOne,
                                        LinearLayout layoutTwo, LinearLayout layoutThree, TextView amountText,
                                        TextView nameText, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayAccountInput = alipayAccountInput;
        this.withdrawalInput = withdrawalInput;
        this.cornerSelectOne = cornerSelectOne;
        this.cornerSelectTwo = cornerSelectTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.amountText = amountText;
        this.nameText = nameText;
        this.tvSave = tvSave;
    }

    /**
     * Abstract so the subclass can record the change and notify observers whenever the handler is
     * replaced.
     */
    public abstract void setHandler(@Nullable WithdrawalFragment.ClickHandler handler);

    @Nullable
    public WithdrawalFragment.ClickHandler getHandler() {
        return handler;
    }

    @NonNull
    public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true, root receives the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root view to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentWithdrawalBinding>inflateInternal(inflater,
                com.norleria.tuantuancar.R.layout.fragment_withdrawal, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentWithdrawalBinding>inflateInternal(inflater,
                com.norleria.tuantuancar.R.layout.fragment_withdrawal, null, false, _bindingComponent);
    }

    public static FragmentWithdrawalBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_withdrawal, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWithdrawalBinding bind(@NonNull View view,
                                                 @Nullable Object _bindingComponent) {
        // Casts what ViewDataBinding.bind returns for this layout to this type.
        return (FragmentWithdrawalBinding) ViewDataBinding.bind(_bindingComponent, view, com.norleria.tuantuancar.R.layout.fragment_withdrawal);
    }
}
