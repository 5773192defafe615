/*
 * Declares the typed handle for the fragment_blank_box_add layout. The inflated views are held as
 * final fields, and the click handler and view model are kept as bindable variables. Both setters
 * are abstract, so the subclass decides which dirty bits a new value sets and whether a rebind
 * follows. Every inflate overload without a component passes DataBindingUtil's default component
 * to inflateInternal with this layout's id. bind wraps a view that has already been inflated and
 * casts the result to this type.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleria.tuantuancar.ui.fragment.me.BlackBoxAddFragment;
import com.norleria.tuantuancar.viewmodel.BlackboxViewModel;

public abstract class FragmentBlankBoxAddBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView picImage;

    @NonNull
    public final ImageView radioImage;

    @NonNull
    public final ImageView takePicImage;

    @NonNull
    public final LinearLayout picLayout;

    @NonNull
    public final RelativeLayout operatLayout;

    @NonNull
    public final RelativeLayout picTakeLayout;

    @NonNull
    public final RelativeLayout vinLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView obdText;

    /**
     * The subclass reads this on each click rather than at bind time. While it is null, clicks on
     * the bound views call nothing.
     */
    @Bindable
    protected BlackBoxAddFragment.ClickHandler listener;
    /**
     * Source of the upload-result LiveData whose value the subclass writes into inputEdit.
     */
    @Bindable
    protected BlackboxViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks. The subclass
     * passes 1 for its single LiveData.
     */
    protected FragmentBlankBoxAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputEdit
        , ImageView picImage
        , ImageView radioImage
        , ImageView takePicImage
        , LinearLayout picLayout
        , RelativeLayout operatLayout
        , RelativeLayout picTakeLayout
        , RelativeLayout vinLayout
        , LinearLayout rootLayout
        , TextView obdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and set once here from the array that mapBindings filled. They
        // never change for the life of the binding.
        this.inputEdit = inputEdit;
        this.picImage = picImage;
        this.radioImage = radioImage;
        this.takePicImage = takePicImage;
        this.picLayout = picLayout;
        this.operatLayout = operatLayout;
        this.picTakeLayout = picTakeLayout;
        this.vinLayout = vinLayout;
        this.rootLayout = rootLayout;
        this.obdText = obdText;
    }
    public abstract void setListener(@Nullable BlackBoxAddFragment.ClickHandler listener);

    @Nullable
    public BlackBoxAddFragment.ClickHandler getListener() {
        return listener;
    }

    public abstract void setViewModel(@Nullable BlackboxViewModel viewModel);

    @Nullable
    public BlackboxViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentBlankBoxAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so any binding adapters registered there apply
        // to this layout too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static FragmentBlankBoxAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBlankBoxAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBlankBoxAddBinding>inflateInternal(inflater, com.norleria.tuantuancar.R.layout.fragment_blank_box_add, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentBlankBoxAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a root that is not attached to any parent.
        return ViewDataBinding.<FragmentBlankBoxAddBinding>inflateInternal(inflater, com.norleria.tuantuancar.R.layout.fragment_blank_box_add, null, false, component);
    }
    public static FragmentBlankBoxAddBinding bind(@NonNull View view) {
        // Same default-component routing as the inflate overloads, applied to a view that already
        // exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlankBoxAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the binding created for the view is the one for
        // fragment_blank_box_add.
        return (FragmentBlankBoxAddBinding)bind(component, view, com.norleria.tuantuancar.R.layout.fragment_blank_box_add);
    }
}
