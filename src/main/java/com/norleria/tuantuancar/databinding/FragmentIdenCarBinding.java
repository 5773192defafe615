/*
 * Declares the typed binding for the vehicle identification layout. Its public final fields
 * reference the title, the car number and plate inputs, four picture slots with their container
 * blocks, a scroll container and eight tip texts, all passed in through the protected constructor.
 * Two bindable variables, a click proxy and a detection view model, are readable through getters,
 * while their setters are abstract and left to the concrete binding. Every static inflate and bind
 * overload passes the fragment_iden_car layout to the data binding library and casts the result
 * back to this type.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.event.DetectViewModel;
import com.norleria.tuantuancar.ui.fragment.query.IdenCarFragment;

public abstract class FragmentIdenCarBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCarTitle;
    @NonNull
    public final EditText etCarNumber;
    @NonNull
    public final ImageView ivCarPic1;
    @NonNull
    public final ImageView ivCarPic2;
    @NonNull
    public final ImageView ivCarPic3;
    @NonNull
    public final ImageView ivCarPic4;
    @NonNull
    public final LinearLayout llCarBlock1;
    @NonNull
    public final RelativeLayout rlCarBlock1;
    @NonNull
    public final LinearLayout llCarBlock2;
    @NonNull
    public final RelativeLayout rlCarBlock2;
    @NonNull
    public final RelativeLayout rlCarBlock3;
    @NonNull
    public final RelativeLayout rlCarBlock4;
    @NonNull
    public final LinearLayout llCarBlock3;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final TextView tvCarTip1;
    @NonNull
    public final TextView tvCarTip2;
    @NonNull
    public final TextView tvCarTip3;
    @NonNull
    public final TextView tvCarTip4;
    @NonNull
    public final TextView tvCarTip5;
    @NonNull
    public final TextView tvCarTip6;
    @NonNull
    public final TextView tvCarTip7;
    @NonNull
    public final TextView tvCarTip8;
    @NonNull
    public final AppCompatEditText etCarPlate;
    /**
     * Protected and bindable. Only the concrete setProxyClick writes it, getProxyClick reads it,
     * and it stays null until it is set, because the constructor never assigns it.
     */
    @Bindable
    protected IdenCarFragment.ProxyClick proxyClick;
    /**
     * Follows the same pattern as proxyClick: getDetectViewModel returns null until
     * setDetectViewModel has stored a value.
     */
    @Bindable
    protected DetectViewModel detectViewModel;

    /**
     * Each view reference is assigned once here and never changes. The compiler does not check
     * same-type arguments such as the eight tip TextViews or the four pictures, so swapping them
     * at the call site would bind the wrong views.
     */
    protected FragmentIdenCarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCarTitle, EditText etCarNumber,
        ImageView ivCarPic1, ImageView ivCarPic2, ImageView ivCarPic3, ImageView ivCarPic4, LinearLayout llCarBlock1, RelativeLayout rlCarBlock1,
        LinearLayout llCarBlock2, RelativeLayout rlCarBlock2, RelativeLayout rlCarBlock3, RelativeLayout rlCarBlock4, LinearLayout llCarBlock3,
        NestedScrollView scrollContent, TextView tvCarTip1, TextView tvCarTip2, TextView tvCarTip3, TextView tvCarTip4, TextView tvCarTip5,
        TextView tvCarTip6, TextView tvCarTip7, TextView tvCarTip8, AppCompatEditText etCarPlate
        ) {
        // Passes _localFieldCount unchanged to the base class, which uses it as the number of
        // observed objects this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCarTitle = tvCarTitle;
        this.etCarNumber = etCarNumber;
        this.ivCarPic1 = ivCarPic1;
        this.ivCarPic2 = ivCarPic2;
        this.ivCarPic3 = ivCarPic3;
        this.ivCarPic4 = ivCarPic4;
        this.llCarBlock1 = llCarBlock1;
        this.rlCarBlock1 = rlCarBlock1;
        this.llCarBlock2 = llCarBlock2;
        this.rlCarBlock2 = rlCarBlock2;
        this.rlCarBlock3 = rlCarBlock3;
        this.rlCarBlock4 = rlCarBlock4;
        this.llCarBlock3 = llCarBlock3;
        this.scrollContent = scrollContent;
        this.tvCarTip1 = tvCarTip1;
        this.tvCarTip2 = tvCarTip2;
        this.tvCarTip3 = tvCarTip3;
        this.tvCarTip4 = tvCarTip4;
        this.tvCarTip5 = tvCarTip5;
        this.tvCarTip6 = tvCarTip6;
        this.tvCarTip7 = tvCarTip7;
        this.tvCarTip8 = tvCarTip8;
        this.etCarPlate = etCarPlate;
    }
    /**
     * Abstract, so the concrete binding supplies the body that stores the value. getProxyClick
     * returns only what that body writes into proxyClick.
     */
    public abstract void setProxyClick(@Nullable IdenCarFragment.ProxyClick proxyClick);

    @Nullable
    public IdenCarFragment.ProxyClick getProxyClick() {
        return proxyClick;
    }

    /**
     * Implemented by the concrete binding. getDetectViewModel reflects only what it stores in
     * detectViewModel.
     */
    public abstract void setDetectViewModel(@Nullable DetectViewModel detectViewModel);

    @Nullable
    public DetectViewModel getDetectViewModel() {
        return detectViewModel;
    }

    @NonNull
    public static FragmentIdenCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIdenCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library returning the binding for fragment_iden_car, the layout
        // id passed here.
        return (FragmentIdenCarBinding)inflateInternal(inflater, R.layout.fragment_iden_car, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentIdenCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIdenCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the root view to a container itself.
        // Because no parent is given at inflation, the root's layout_ parameters from the XML are
        // not applied.
        return (FragmentIdenCarBinding)inflateInternal(inflater, R.layout.fragment_iden_car, null, false, component);
    }
    public static FragmentIdenCarBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentIdenCarBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_iden_car layout. The library builds or returns that
        // layout's binding, and this method casts it.
        return (FragmentIdenCarBinding)bind(component, view, R.layout.fragment_iden_car);
    }
}
