/*
 * Links an edit text to a CumKeyboardContainer: focus shows or hides the panel, and a tap shows it
 * again. The panel only shows while the custom keyboard is enabled and a container is set, so
 * setCmbView must be called before focus for the first show to happen.
 */
package com.norleria.keyboardlib.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.norleria.keyboardlib.keyboard.CumKeyboardContainer;

/**
 * An edit text that can take its input from a CumKeyboardContainer instead of the system keyboard.
 */
public class CmbEditText extends AppCompatEditText {
    private boolean customKeyboardEnable;
    private CumKeyboardContainer cmbView;

    public CmbEditText(Context context) {
        super(context);
    }

    public CmbEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CmbEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isCustomKeyboardEnable() {
        return customKeyboardEnable;
    }

    /**
     * While enabled, focusing the field shows the custom keyboard and the system one stays hidden.
     */
    public void setCustomKeyboardEnable(boolean enable) {
        customKeyboardEnable = enable;
        // Turning the custom keyboard on stops the system keyboard from appearing when the field
        // gets focus.
        setShowSoftInputOnFocus(!enable);
    }

    public void setCmbView(CumKeyboardContainer view) {
        cmbView = view;
    }

    public void showKeyboard() {
        if (customKeyboardEnable && cmbView != null) {
            cmbView.show(this);
        }
    }

    public void hideKeyboard() {
        if (cmbView != null) {
            // Hides even while custom input is disabled, so a panel left open is still closed.
            cmbView.hide();
        }
    }

    /**
     * The keyboard panel's visibility: View.VISIBLE (0) while it is shown.
     */
    public int getKeyboardVisible() {
        // GONE when no container is set.
        return cmbView == null ? View.GONE : cmbView.getVisibility();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            showKeyboard();
        } else {
            hideKeyboard();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        // A tap on a field that already has focus causes no focus change, so this reopens a panel
        // that was closed with the done key.
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()) {
            showKeyboard();
        }
        return handled;
    }
}
