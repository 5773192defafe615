/*
 * Declares the view fields and bindable variables for the fragment_get_report layout, plus static
 * inflate and bind methods that build the binding through the data binding library. A subclass
 * maps the views and hands them to the protected constructor, which stores each in a public final
 * field. It also implements setListener so that a new PayTypeSelector can be flagged for
 * rebinding. Callers then reach views through the fields and the listener and view model through
 * the getters.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.norleria.tuantuancar.ui.fragment.query.GetReportFragment;
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentGetReportBinding extends ViewDataBinding {

    /**
     * Written only through the abstract setListener and read back by getListener and by the
     * subclass when clicks are dispatched.
     */
    @Bindable
    protected GetReportFragment.PayTypeSelector mListener;

    /**
     * Exposed through getViewModel; this class declares no setter for it.
     */
    @Bindable
    protected QueryInputViewModel mViewModel;

    @NonNull
    public final CheckableImageView agreeCheckBox;

    @NonNull
    public final ImageView alipayIcon;

    @NonNull
    public final CheckableImageView alipayCheck;

    @NonNull
    public final TextView alipayJifenTip;

    @NonNull
    public final RelativeLayout alipayPayLayout;

    @NonNull
    public final ImageView balancePayIcon;

    @NonNull
    public final CheckableImageView balanceCheck;

    @NonNull
    public final TextView balanceTip;

    @NonNull
    public final RelativeLayout balancePayLayout;

    @NonNull
    public final LinearLayout licenseLayout;

    @NonNull
    public final LinearLayout payGroupLayout;

    @NonNull
    public final TextView payButton;

    @NonNull
    public final TextView payCnyText;

    @NonNull
    public final TextView payPriceText;

    @NonNull
    public final TextView payTipText;

    @NonNull
    public final CheckableImageView wechatCheck;

    @NonNull
    public final TextView wechatJifenTip;

    @NonNull
    public final ImageView wechatPayIcon;

    @NonNull
    public final RelativeLayout wechatPayLayout;

    /**
     * Parameters are positional and several share a type, so reordering them still compiles but
     * puts the wrong view in a field. Parameter names differ from the field names they fill, for
     * example payCoinText becomes payCnyText, so follow the assignments below rather than the
     * names.
     */
    protected FragmentGetReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckableImageView agreeCheckBox, ImageView wechatPayIcon, ImageView balanceIcon
        , ImageView alipayIcon, CheckableImageView alipayCheckBox, CheckableImageView wechatCheckBox
        , CheckableImageView balanceCheckBox, LinearLayout licenseLayout, LinearLayout payGroupLayout
        , RelativeLayout balanceLayout, RelativeLayout wechatPayLayout, RelativeLayout alipayLayout
        , TextView payButton, TextView payCoinText, TextView payPriceText, TextView payCoinTip
        , TextView wechatJifenConvert, TextView balancePayTip, TextView alipayJifenConvert) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.alipayIcon = alipayIcon;
        this.alipayCheck = alipayCheckBox;
        this.alipayJifenTip = alipayJifenConvert;
        this.alipayPayLayout = alipayLayout;
        this.balancePayIcon = balanceIcon;
        this.balanceCheck = balanceCheckBox;
        this.balanceTip = balancePayTip;
        this.balancePayLayout = balanceLayout;
        this.licenseLayout = licenseLayout;
        this.payGroupLayout = payGroupLayout;
        this.payButton = payButton;
        this.payCnyText = payCoinText;
        this.payPriceText = payPriceText;
        this.payTipText = payCoinTip;
        this.wechatCheck = wechatCheckBox;
        this.wechatJifenTip = wechatJifenConvert;
        this.wechatPayIcon = wechatPayIcon;
        this.wechatPayLayout = wechatPayLayout;
    }

    /**
     * Left to the subclass so that storing the listener can also set a dirty bit and request a
     * rebind.
     */
    public abstract void setListener(@Nullable GetReportFragment.PayTypeSelector listener);

    @Nullable
    public GetReportFragment.PayTypeSelector getListener() {
        return mListener;
    }

    @Nullable
    public QueryInputViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Inflates using the app-wide default binding component.
     */
    @NonNull
    public static FragmentGetReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against a parent.
     */
    @NonNull
    public static FragmentGetReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGetReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_get_report and returns the binding the
        // library creates for it; the cast assumes that binding is of this type.
        return (FragmentGetReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_report, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentGetReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same as above, but the caller chooses the parent and whether the inflated tree is
        // attached to it.
        return (FragmentGetReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_report, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from fragment_get_report, using the default component.
     */
    public static FragmentGetReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGetReportBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the view.
        return (FragmentGetReportBinding)bind(bindingComponent, view, R.layout.fragment_get_report);
    }
}
