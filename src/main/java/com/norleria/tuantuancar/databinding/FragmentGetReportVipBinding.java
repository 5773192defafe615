/*
 * Declares the view fields and the bindable view model for the fragment_get_report_vip layout,
 * plus static inflate and bind methods that build the binding through the data binding library. A
 * subclass maps the views and passes them to the protected constructor, which stores each in a
 * public final field. Unlike FragmentGetReportBinding, it declares no listener variable.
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
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel;

public abstract class FragmentGetReportVipBinding extends ViewDataBinding {

    /**
     * Read through getViewModel; this class offers no setter.
     */
    @Bindable
    protected QueryInputViewModel mViewModel;

    @NonNull
    public final CheckableImageView agreeCheckBox;

    @NonNull
    public final ImageView alipayIcon;

    @NonNull
    public final CheckableImageView alipayJifenCheck;

    @NonNull
    public final TextView alipayJifenTip;

    /**
     * The two payment rows, filled from rl_pay2 and rl_pay3 by the subclass.
     */
    @NonNull
    public final RelativeLayout pay2Layout;

    @NonNull
    public final RelativeLayout pay3Layout;

    @NonNull
    public final TextView memberLeftText;

    @NonNull
    public final ImageView memberPayIcon;

    @NonNull
    public final CheckableImageView wechatJifenCheck;

    @NonNull
    public final LinearLayout licenseLayout;

    @NonNull
    public final LinearLayout payGroupLayout;

    @NonNull
    public final TextView payPriceText;

    @NonNull
    public final TextView payTipText;

    @NonNull
    public final TextView submitButton;

    /**
     * Views arrive by position, and parameter names do not match the fields they fill: tvAliPayTip
     * becomes alipayIcon and zwTv becomes payTipText. Read the assignments to see which view lands
     * where; swapping same-typed parameters still compiles but swaps views.
     */
    protected FragmentGetReportVipBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckableImageView checkBox, ImageView tvAliPayTip,
        ImageView zwTvWechatTip, CheckableImageView ivWCheck, CheckableImageView
        checkableImageView, LinearLayout llLicense,
        LinearLayout llPayGroup, RelativeLayout zwRlPay2, RelativeLayout zwRlPay3,
        TextView tvOtherMemberTip, TextView zwTvMemberAccept, TextView zwTv,
        TextView zwTvApply, TextView zwTvWechatTipLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = checkBox;
        this.alipayIcon = tvAliPayTip;
        this.memberPayIcon = zwTvWechatTip;
        this.wechatJifenCheck = ivWCheck;
        this.alipayJifenCheck = checkableImageView;
        this.licenseLayout = llLicense;
        this.payGroupLayout = llPayGroup;
        this.pay2Layout = zwRlPay2;
        this.pay3Layout = zwRlPay3;
        this.memberLeftText = tvOtherMemberTip;
        this.payPriceText = zwTvMemberAccept;
        this.payTipText = zwTv;
        this.submitButton = zwTvApply;
        this.alipayJifenTip = zwTvWechatTipLabel;
    }

    @Nullable
    public QueryInputViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static FragmentGetReportVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGetReportVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGetReportVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_get_report_vip and returns its binding; the
        // cast assumes that binding is of this type.
        return (FragmentGetReportVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_report_vip, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentGetReportVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Lets the caller pick the parent and whether the inflated tree is attached to it.
        return (FragmentGetReportVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_report_vip, root, attachToRoot, bindingComponent);
    }

    public static FragmentGetReportVipBinding bind(@NonNull View view) {
        // Builds the binding for a view tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGetReportVipBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to create for the view.
        return (FragmentGetReportVipBinding)bind(bindingComponent, view, R.layout.fragment_get_report_vip);
    }
}
