/*
 * Wraps BottomNavigationViewInner so that none of its overridden setters, getters or listener
 * setter lets an Exception escape. Each override calls the super method inside a try block. On
 * failure the chainable setters return this, the label and listener getters return null, the int
 * getters return 0, and the listener setter does nothing. Callers can chain setter calls without
 * guarding them, but they cannot tell a failed call from a real result. Only Exception is caught,
 * so an Error still propagates.
 */
package com.norleria.tuantuancar.app.ext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Every override here follows the same pattern: forward to super, and on any Exception return a
 * fixed fallback instead of throwing.
 */
public class BottomNavigationViewEx extends BottomNavigationViewInner {
    @Override
    public BottomNavigationViewInner refresh() {
        // If the super refresh throws, the view keeps whatever state it had reached before the
        // failure, and the caller still gets this back.
        try {
            return super.refresh();
        }catch (Exception e){
            // Returning this rather than null keeps a chain such as setX(a).setY(b) from failing
            // with a NullPointerException on the next call.
            return this;
        }
    }

    @Override
    public BottomNavigationViewInner setAnimationEnabled(boolean value) {
        try {
            return super.setAnimationEnabled(value);
        }catch (Exception e){
            return this;
        }
    }

    @Override
    public BottomNavigationViewInner setShiftingModeEnabled(boolean value) {
        try {
            return super.setShiftingModeEnabled(value);
        }catch (Exception e){
            return this;
        }
    }

    @Override
    public BottomNavigationViewInner setItemShiftingModeEnabled(boolean value) {
        try {
            return super.setItemShiftingModeEnabled(value);
        }catch (Exception e){
            return this;
        }
    }


    /**
     * All three constructors only delegate to the matching super constructor, so inflation from
     * XML or from code behaves as in the parent.
     */
    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    @Override
    public BottomNavigationViewInner setItemCount(int position, int itemCount) {
        try {
            return super.setItemCount(position, itemCount);
        }catch (Exception e){
            return this;
        }
    }

    @Override
    public BottomNavigationViewInner setFontSize(float fontsize) {
        try {
            return super.setFontSize(fontsize);
        }catch (Exception e){
            return this;
        }
    }

    @Override
    public BottomNavigationViewInner setLargeFontSize(float fontsize) {
        try {
            return super.setLargeFontSize(fontsize);
        }catch (Exception e){
            return this;
        }
    }

    @Override
    public BottomNavigationViewInner setSmallFontSize(float fontsize) {
        try {
            return super.setSmallFontSize(fontsize);
        }catch (Exception e){
            return this;
        }
    }

    @Override
    public BottomNavigationViewInner setItemHeight(int itemheight) {
        try {
            return super.setItemHeight(itemheight);
        }catch (Exception e){
            return this;
        }
    }

    @Override
    public void setOnNavigationItemSelectedListener(@Nullable BottomNavigationView.OnNavigationItemSelectedListener listener){
        try {
            // A failure here is swallowed silently, so the listener may never be registered while
            // the caller receives no signal.
            super.setOnNavigationItemSelectedListener(listener);
        }catch (Exception e){
        }
    }

    @Override
    public TextView getLargeLabelAt(int position) {
        try {
            return super.getLargeLabelAt(position);
        }catch (Exception e){
            // Callers must null-check the result, because a failing lookup, for example with a
            // position past the last item, yields null instead of an exception.
            return null;
        }
    }

    @Override
    public TextView getSmallLabelAt(int position) {
        try {
            return super.getSmallLabelAt(position);
        }catch (Exception e){
            return null;
        }
    }

    @Nullable
    @Override
    public BottomNavigationView.OnNavigationItemSelectedListener getOnNavigationItemSelectedListener() {
        try {
            return super.getOnNavigationItemSelectedListener();
        }catch (Exception e){

            return null;
        }
    }

    @Override
    public int getCurrentItem() {
        try {
            return super.getCurrentItem();
        }catch (Exception e){
            // A fallback of 0 is indistinguishable from the first item being selected, so a failed
            // call reads as position 0.
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        try {
            return super.getItemCount();
        }catch (Exception e){
            // If super throws, a caller looping from 0 to getItemCount() runs zero times instead
            // of crashing.
            return 0;
        }
    }

    @Override
    public int getItemHeight() {
        try {
            return super.getItemHeight();
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Used when the view is inflated from a layout, with attrs carrying the XML attributes.
     */
    public BottomNavigationViewEx(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
