/*
 * Gives the sample editor screen typed access to its views. Twenty-seven public final fields hold
 * the controls of the activity_sample_editor layout: eight switches, eleven seek bars, a radio
 * group, three radio buttons, a scroll view, a plain view, a floating action button and a
 * TTCircularProgressView. Callers get an instance only through the static inflate or bind methods.
 * The shorter forms fill in DataBindingUtil's default component and pass through to the deprecated
 * forms, which hand the layout id to ViewDataBinding. The fields are set once, in the protected
 * constructor, which ActivitySampleEditorBindingImpl calls after it has looked up each view.
 */
package com.norleria.tuantuancar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.wedget.TTCircularProgressView;

/**
 * 样例编辑器 界面
 * @see TTCircularProgressView
 */
public abstract class ActivitySampleEditorBinding extends ViewDataBinding {
    @NonNull
    public final Switch alphaSwitch;

    @NonNull
    public final SeekBar angleSeekBar;

    @NonNull
    public final Switch animatedSwitch;

    @NonNull
    public final SeekBar bgBSeekBar;

    @NonNull
    public final SeekBar bgGSeekBar;

    @NonNull
    public final SeekBar bgRSeekBar;

    @NonNull
    public final SeekBar colorBSeekBar;

    @NonNull
    public final SeekBar colorGSeekBar;

    @NonNull
    public final SeekBar colorRSeekBar;

    @NonNull
    public final Switch colorsSwitch;

    @NonNull
    public final ScrollView constScrollView;

    @NonNull
    public final View constSep;

    @NonNull
    public final SeekBar progressSeekBar;

    @NonNull
    public final Switch reverseSwitch;

    @NonNull
    public final Switch roundedSwitch;

    @NonNull
    public final TTCircularProgressView sampleCircularProgressView;

    @NonNull
    public final FloatingActionButton sampleFloatingActionButton;

    @NonNull
    public final Switch shadowSwitch;

    @NonNull
    public final SeekBar sizeSeekBar;

    @NonNull
    public final SeekBar thicknessSeekBar;

    @NonNull
    public final RadioButton thumbScaleAuto;

    @NonNull
    public final RadioGroup thumbScaleGroup;

    @NonNull
    public final RadioButton thumbScalePoint;

    @NonNull
    public final RadioButton thumbScaleRate;

    @NonNull
    public final Switch thumbSwitch;

    @NonNull
    public final SeekBar thumbsizeSeekBar;

    @NonNull
    public final Switch transparentSwitch;

    /**
     * Stores each view reference exactly as passed and does no lookup of its own. Any caller must
     * supply the matching views in this parameter order, as ActivitySampleEditorBindingImpl does
     * from its bindings array.
     */
    protected ActivitySampleEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Switch alphaSwitch, SeekBar angleSeekBar, Switch animatedSwitch, SeekBar bgBSeekBar,
        SeekBar bgGSeekBar, SeekBar bgRSeekBar, SeekBar colorBSeekBar, SeekBar colorGSeekBar,
        SeekBar colorRSeekBar, Switch colorsSwitch, ScrollView constScrollView, View constSep,
        SeekBar progressSeekBar, Switch reverseSwitch, Switch roundedSwitch,
        TTCircularProgressView sampleCircularProgressView,
        FloatingActionButton sampleFloatingActionButton, Switch shadowSwitch, SeekBar sizeSeekBar,
        SeekBar thicknessSeekBar, RadioButton thumbScaleAuto, RadioGroup thumbScaleGroup,
        RadioButton thumbScalePoint, RadioButton thumbScaleRate, Switch thumbSwitch,
        SeekBar thumbsizeSeekBar, Switch transparentSwitch) {
        // _localFieldCount tells the base class how many observable fields this binding tracks;
        // ActivitySampleEditorBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaSwitch = alphaSwitch;
        this.angleSeekBar = angleSeekBar;
        this.animatedSwitch = animatedSwitch;
        this.bgBSeekBar = bgBSeekBar;
        this.bgGSeekBar = bgGSeekBar;
        this.bgRSeekBar = bgRSeekBar;
        this.colorBSeekBar = colorBSeekBar;
        this.colorGSeekBar = colorGSeekBar;
        this.colorRSeekBar = colorRSeekBar;
        this.colorsSwitch = colorsSwitch;
        this.constScrollView = constScrollView;
        this.constSep = constSep;
        this.progressSeekBar = progressSeekBar;
        this.reverseSwitch = reverseSwitch;
        this.roundedSwitch = roundedSwitch;
        this.sampleCircularProgressView = sampleCircularProgressView;
        this.sampleFloatingActionButton = sampleFloatingActionButton;
        this.shadowSwitch = shadowSwitch;
        this.sizeSeekBar = sizeSeekBar;
        this.thicknessSeekBar = thicknessSeekBar;
        this.thumbScaleAuto = thumbScaleAuto;
        this.thumbScaleGroup = thumbScaleGroup;
        this.thumbScalePoint = thumbScalePoint;
        this.thumbScaleRate = thumbScaleRate;
        this.thumbSwitch = thumbSwitch;
        this.thumbsizeSeekBar = thumbsizeSeekBar;
        this.transparentSwitch = transparentSwitch;
    }

    /**
     * Inflates activity_sample_editor under root using DataBindingUtil's default component, which
     * is null unless one has been set. When attachToRoot is true, the new tree is added to root.
     */
    @NonNull
    public static ActivitySampleEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the root element's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static ActivitySampleEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflate overloads end here or in the next method. The component, which may be null, goes
     * with the layout id to inflateInternal, which inflates the tree and creates the binding.
     */
    @NonNull
    @Deprecated
    public static ActivitySampleEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySampleEditorBinding>inflateInternal(inflater, R.layout.activity_sample_editor, root, attachToRoot, component);
    }

    /**
     * Behaves like the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivitySampleEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySampleEditorBinding>inflateInternal(inflater, R.layout.activity_sample_editor, null, false, component);
    }

    /**
     * Binds a view tree that is already inflated, using the default component.
     */
    public static ActivitySampleEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout's id and casts the result. The view
     * passed in must be the root of an activity_sample_editor tree.
     */
    @Deprecated
    public static ActivitySampleEditorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySampleEditorBinding)bind(component, view, R.layout.activity_sample_editor);
    }
}
