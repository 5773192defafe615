/*
 * Draws a soft keyboard by letting the stock KeyboardView render every key, then repainting chosen
 * keys on top according to their first key code. onDraw walks the keyboard's key list after
 * super.onDraw and dispatches to helpers. These fill a key with flat gray, center a delete icon
 * inside it, or stretch a drawable resource across it and redraw its label. setUpView, run by both
 * constructors, fixes a 5dp vertical offset that the color and icon helpers add to each key's y,
 * and turns off the key preview popup.
 */
package com.norleria.keyboardlib.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.norleria.keyboardlib.R;

import java.lang.reflect.Field;
import java.util.List;

import util.DimenUtils;

/**
 * @Description: 继承KeyboardView重写
 */

public class CustomKeyboardView extends KeyboardView {
    /**
     * Kept for the resource lookup in drawResourceKey.
     */
    private Context context;
    /**
     * Pixel shift added to key y by drawColorKey and drawDeleteIcon only; drawResourceKey and
     * drawKeyLabel use the raw key position.
     */
    private int verticalOffset;

    public CustomKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUpView(context);
    }

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView(context);
    }

    /**
     * Picks the pressed or normal delete drawable from K.pressed, shrinks it to fit the key while
     * keeping its aspect ratio, and centers it, lowered by verticalOffset.
     */
    private void drawDeleteIcon(Keyboard.Key K, Canvas canvas) {
        Drawable Da = null;
        if (K.pressed) {
            Da = getContext().getResources().getDrawable(R.drawable.ic_delete_key_pressed);
        } else {
            Da = getContext().getResources().getDrawable(R.drawable.ic_delete_key_normal);
        }

        if (Da == null)
            return;

        Rect dest = new Rect();
        if (dest.isEmpty()) {
            int intrinsicWidth = Da.getIntrinsicWidth();
            int intrinsicHeight = Da.getIntrinsicHeight();

            int keyWidth = K.width;
            int w = intrinsicWidth;
            int h = intrinsicHeight;

            // Width clamp first. For example, a 120x80 icon on a 100x150 key gives w = 100 and h =
            // 80*100/120 = 66 by integer division; h is already under 150, so it stays.
            if (w > keyWidth) {
                w = keyWidth;
                h = (intrinsicHeight * w) / intrinsicWidth;
            }

            int keyHeight = K.height;
            // Height clamp second, rescaling width from the intrinsic ratio. Continuing the
            // example, y = K.y + verticalOffset + (150-66)/2 = K.y + verticalOffset + 42.
            if (h > keyHeight) {
                h = keyHeight;
                w = (intrinsicWidth * h) / intrinsicHeight;
            }

            int x = K.x + (keyWidth - w) / 2;
            int y = K.y + verticalOffset + (keyHeight - h) / 2;
            dest = new Rect(x, y, w + x, h + y);
        }

        if (!dest.isEmpty()) {
            Da.setBounds(dest.left, dest.top, dest.right, dest.bottom);
            Da.draw(canvas);
        }
    }

    /**
     * Stretches the drawable over the key's exact rectangle. It passes the key's current drawable
     * state, such as pressed, so a state-list drawable shows the matching item, except on keys
     * whose first code is 0.
     */
    private void drawResourceKey(Keyboard.Key K, int ResourceId, Canvas canvas) {
        Drawable drawable = context.getResources().getDrawable(ResourceId);
        int[] stateList = K.getCurrentDrawableState();

        if (K.codes[0] != 0) {
            drawable.setState(stateList);
        }
        int x = K.x;
        int y = K.y;
        drawable.setBounds(x, y, x + K.width, y + K.height);
        drawable.draw(canvas);
    }


    /**
     * Fills the key rectangle with a solid color. Top and bottom both shift by verticalOffset, so
     * the height stays K.height.
     */
    private void drawColorKey(Keyboard.Key K, Canvas canvas, int color) {
        ColorDrawable colorDrawable = new ColorDrawable(color);
        int x = K.x;
        int y = K.y + verticalOffset;
        colorDrawable.setBounds(x, y, K.width + x, K.y + K.height + verticalOffset);
        colorDrawable.draw(canvas);
    }


    /**
     * Draws the label centered in white, or else the icon; a label wins when both exist. The text
     * size is read by reflection from KeyboardView's private mLabelTextSize. If that lookup
     * throws, the size stays 0.
     */
    private void drawKeyLabel(Canvas canvas, Keyboard.Key key) {
        Rect bounds = new Rect();
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);

        if (key.label != null) {
            int textSize = 0;
            // Labels longer than one character on keys with fewer than two codes get the bold
            // face. Both branches read the same size.
            if (key.label.toString().length() > 1 && key.codes.length < 2) {
                try {
                    Field field = KeyboardView.class.getDeclaredField("mLabelTextSize");
                    field.setAccessible(true);
                    textSize = field.getInt(this);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                paint.setTextSize(textSize);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                try {
                    Field field = KeyboardView.class.getDeclaredField("mLabelTextSize");
                    field.setAccessible(true);
                    textSize = field.getInt(this);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                paint.setTextSize(textSize);
                paint.setTypeface(Typeface.DEFAULT);
            }

            paint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), bounds);
            // The baseline sits half the text's bounds height below the key center, so glyphs look
            // vertically centered. For example, key y 0, height 100 and a 30px text height give a
            // baseline of 65.
            canvas.drawText(key.label.toString(), key.x + key.width / 2, key.y + key.height / 2 + bounds.height() / 2, paint);
        } else if (key.icon != null) {
            // The icon is centered at its intrinsic size and is not scaled to the key.
            key.icon.setBounds(key.x + (key.width - key.icon.getIntrinsicWidth()) / 2,
                    key.y + (key.height - key.icon.getIntrinsicHeight()) / 2,
                    key.x + (key.width - key.icon.getIntrinsicWidth()) / 2 + key.icon.getIntrinsicWidth(),
                    key.y + (key.height - key.icon.getIntrinsicHeight()) / 2 + key.icon.getIntrinsicHeight());
            key.icon.draw(canvas);
        }
    }

    private void setUpView(Context context) {
        // 5dp converted to pixels for the current screen density.
        this.verticalOffset = DimenUtils.dipToPx(context, 5.0F);
        this.context = context;
        this.setEnabled(true);
        this.setPreviewEnabled(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        //Draw common keys - let the parent handle this
        super.onDraw(canvas);

        // Requires a keyboard to have been set, since getKeyboard() is dereferenced directly.
        List<Keyboard.Key> keys = getKeyboard().getKeys();

        for (Keyboard.Key key : keys) {
            // Dispatch is on codes[0] alone. -5 and -4 match Keyboard.KEYCODE_DELETE and
            // KEYCODE_DONE. Keys with other codes keep only the parent's rendering.
            if (key.codes[0] == -10) {
                drawColorKey(key, canvas, getResources().getColor(R.color.gray_d2d5db));
            } else if (key.codes[0] == -5) {
                // The background is painted before the icon so the icon lands on top.
                drawColorKey(key, canvas, getResources().getColor(R.color.gray_d2d5db));
                drawDeleteIcon(key, canvas);
            } else if (key.codes[0] == -12) {
                drawDeleteIcon(key, canvas);
            } else if (key.codes[0] == -4) {
                // The label is redrawn because the resource drawable covers what the parent drew.
                drawResourceKey(key, R.drawable.cmb_checked_bg, canvas);
                drawKeyLabel(canvas, key);
            }
        }
    }
}
