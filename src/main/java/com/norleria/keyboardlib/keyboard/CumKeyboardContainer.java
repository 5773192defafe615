/*
 * Hosts one CustomKeyboardView and acts as its key listener, editing whichever EditText was last
 * passed to show(). The panel attaches itself lazily to the activity's content view, pinned to the
 * bottom. After that it is only toggled between VISIBLE and GONE, so hide() keeps it attached and
 * keeps its target.
 */
package com.norleria.keyboardlib.keyboard;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.norleria.keyboardlib.R;

/**
 * The custom keyboard panel: a CustomKeyboardView that types into the edit text it is shown for.
 * It adds itself at the bottom of the activity's content the first time it is shown.
 */
public class CumKeyboardContainer extends FrameLayout implements KeyboardView.OnKeyboardActionListener {
    /** Amounts: digits and a decimal point. */
    public static final int KEYBOARD_TYPE_DEFAULT = 0;
    /** Amounts, the same keys as the default keyboard. */
    public static final int KEYBOARD_TYPE = 1;
    /** Identity card numbers: digits and X. */
    public static final int TYPE_ID_CARD = 2;

    private final Activity activity;
    private EditText target;

    public CumKeyboardContainer(Activity activity, int type) {
        super(activity);
        this.activity = activity;
        LayoutInflater.from(activity).inflate(R.layout.customkeyboard, this, true);
        CustomKeyboardView keyboardView = findViewById(R.id.cmbkeyboard_view);
        // Any type other than TYPE_ID_CARD gets the number layout, so both amount types show the
        // same keys.
        keyboardView.setKeyboard(new Keyboard(activity, type == TYPE_ID_CARD ? R.xml.kb_idcert : R.xml.kb_number));
        keyboardView.setOnKeyboardActionListener(this);
        setVisibility(GONE);
    }

    /**
     * Shows the keyboard typing into the given edit text.
     */
    public void show(EditText editText) {
        // Switching targets only repoints later keystrokes; the previous field is left as it was.
        target = editText;
        // Added only once, because adding a view that already has a parent would throw.
        if (getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (target == null) {
            return;
        }
        Editable text = target.getText();
        // The selection can be -1 when the field has none, so both ends are clamped to 0.
        int start = Math.max(target.getSelectionStart(), 0);
        int end = Math.max(target.getSelectionEnd(), 0);
        if (primaryCode == Keyboard.KEYCODE_DELETE || primaryCode == -12) {
            if (start != end) {
                // The ends may come in either order after a backward selection, hence min and max.
                text.delete(Math.min(start, end), Math.max(start, end));
            } else if (start > 0) {
                // For example, "123" with the cursor at 3 deletes 2..3 and leaves "12".
                text.delete(start - 1, start);
            }
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            hide();
        } else if (primaryCode >= 0) {
            // The code is taken as a char and replaces any selection; other negative codes are
            // ignored.
            text.replace(Math.min(start, end), Math.max(start, end), String.valueOf((char) primaryCode));
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
