/*
 * Declares the binding type for the member card layout: one final field per view, filled once by a
 * subclass constructor, plus a bindable MainViewModel that only a subclass can set. The static
 * inflate methods create the view tree from R.layout.fragment_member_card and return its binding,
 * and the bind methods attach a binding to a view already inflated from that layout. The
 * two-argument forms pass DataBindingUtil's default component to the deprecated forms, which call
 * into ViewDataBinding.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.viewmodel.MainViewModel;

/**
 * The constructor is protected, so instances come only from subclasses or the static inflate and
 * bind methods.
 */
public abstract class FragmentMemberCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView blankBoxText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout clProgress;
    @NonNull
    public final ProgressBar customProgress;
    @NonNull
    public final ImageView iconVipFavourable;
    @NonNull
    public final ImageView iconVipHardware;
    @NonNull
    public final ImageView iconVipPackage;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final RelativeLayout llPrice;
    @NonNull
    public final TextView progressText0;
    @NonNull
    public final TextView progressText100;
    @NonNull
    public final TextView progressTextMiddle;
    @NonNull
    public final TextView progressTextUp;
    @NonNull
    public final TextView tvBtn1;
    @NonNull
    public final TextView tvHard;
    @NonNull
    public final TextView tvMemPrice;
    @NonNull
    public final TextView tvMemPriceLable;
    @NonNull
    public final TextView tvMemPriceMark;
    @NonNull
    public final TextView tvMemSummary;
    @NonNull
    public final TextView tvPackage;
    @NonNull
    public final TextView tvRecommand;
    @NonNull
    public final ImageView vipIcon;
    @Bindable
    protected MainViewModel mMainViewModel;

    /**
     * The subclass must pass views in exactly this parameter order, since each argument is stored
     * into the field of the same name with no further check.
     */
    protected FragmentMemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView blankBoxText, CardView cardView, ConstraintLayout clProgress,
        ProgressBar customProgress, ImageView iconVipFavourable, ImageView iconVipHardware,
        ImageView iconVipPackage, ImageView ivBg, RelativeLayout llPrice, TextView progressText0,
        TextView progressText100, TextView progressTextMiddle, TextView progressTextUp,
        TextView tvBtn1, TextView tvHard, TextView tvMemPrice, TextView tvMemPriceLable,
        TextView tvMemPriceMark, TextView tvMemSummary, TextView tvPackage, TextView tvRecommand,
        ImageView vipIcon) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.blankBoxText = blankBoxText;
        this.cardView = cardView;
        this.clProgress = clProgress;
        this.customProgress = customProgress;
        this.iconVipFavourable = iconVipFavourable;
        this.iconVipHardware = iconVipHardware;
        this.iconVipPackage = iconVipPackage;
        this.ivBg = ivBg;
        this.llPrice = llPrice;
        this.progressText0 = progressText0;
        this.progressText100 = progressText100;
        this.progressTextMiddle = progressTextMiddle;
        this.progressTextUp = progressTextUp;
        this.tvBtn1 = tvBtn1;
        this.tvHard = tvHard;
        this.tvMemPrice = tvMemPrice;
        this.tvMemPriceLable = tvMemPriceLable;
        this.tvMemPriceMark = tvMemPriceMark;
        this.tvMemSummary = tvMemSummary;
        this.tvPackage = tvPackage;
        this.tvRecommand = tvRecommand;
        this.vipIcon = vipIcon;
    }


    /**
     * Returns whatever the subclass setter last stored, or null if it was never called.
     */
    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false root only supplies layout
     * parameters, as with LayoutInflater.
     */
    @NonNull
    public static FragmentMemberCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMemberCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed fragment_member_card layout and returns its binding
        // cast to this type.
        return ViewDataBinding.<FragmentMemberCardBinding>inflateInternal(inflater, R.layout.fragment_member_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new tree is unattached and gets no layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMemberCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMemberCardBinding>inflateInternal(inflater, R.layout.fragment_member_card, null, false, component);
    }

    /**
     * The view must come from fragment_member_card, since the cast below assumes a binding of that
     * layout.
     */
    public static FragmentMemberCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemberCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's ViewDataBinding result to this type.
        return (FragmentMemberCardBinding)bind(component, view, R.layout.fragment_member_card);
    }
}
