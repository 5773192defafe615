/*
 * Draws a horizontal progress bar: a rounded track line across the content width and a second
 * rounded line from startProgress to progress, both read as percentages. Stroke widths and colors
 * come from the CircularProgressView styleable attributes. onMeasure must run before onDraw,
 * because it sets drawWidth, which scales every x position. The progress line uses a left-to-right
 * gradient when gradient colors are present and a solid color otherwise.
 */
package com.norleria.tuantuancar.app.wedget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.norleria.tuantuancar.R;

public class TTLineProgressView extends View {

    private Paint backPaint;
    private Paint progPaint;

    private float backWidth;
    float progWidth = 12 * 2f;
    float paddingLeft = 0f;
    float drawWidth = 0f;

    private int progress;
    private int startProgress = 0;
    /**
     * Colors for the progress gradient, or null to use the solid progPaint color; onDraw rebuilds
     * the shader from this array on each draw.
     */
    private int[] progColors;

    public int getProgress() {
        return progress;
    }

    public int getStartProgress() {
        return startProgress;
    }

    public TTLineProgressView(Context context) {
        this(context, null);
    }

    public TTLineProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TTLineProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);

        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        // Widths default to 8 pixels when the attribute is absent.
        backWidth = typedArray.getDimension(R.styleable.CircularProgressView_backWidth, 8);
        backPaint.setStrokeWidth(backWidth);
        backPaint.setColor(typedArray.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY));

        progPaint = new Paint();
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setAntiAlias(true);
        progPaint.setDither(true);
        progWidth = typedArray.getDimension(R.styleable.CircularProgressView_progWidth, 8);
        progPaint.setStrokeWidth(progWidth);
        progPaint.setColor(typedArray.getColor(R.styleable.CircularProgressView_progColor, Color.RED));


        int startColor = typedArray.getColor(R.styleable.CircularProgressView_progStartColor, ColorUtils.getColor(R.color.mainColor));
        int firstColor = typedArray.getColor(R.styleable.CircularProgressView_progFirstColor, ColorUtils.getColor(R.color.mainStartColor));
        int secondColor = typedArray.getColor(R.styleable.CircularProgressView_progSecondColor, ColorUtils.getColor(R.color.yellowColor));
        int thirdColor = typedArray.getColor(R.styleable.CircularProgressView_progThirdColor, ColorUtils.getColor(R.color.priceColor));
        // -1 is Color.WHITE, so a white start or first color turns the gradient off and the
        // progress line uses progColor instead.
        if (startColor == -1 || firstColor == -1) {
            progColors = null;
        } else {
            progColors = new int[]{
                    startColor,
                    firstColor,
                    secondColor,
                    thirdColor,
            };
        }


        // Read as a percentage; nothing here clamps it to 0..100.
        progress = typedArray.getInteger(R.styleable.CircularProgressView_progProgress, 0);

        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // The track ends are inset by half its stroke so the round caps stay within drawWidth.
        // Each line sits half its own stroke below the top, so both strokes are flush with the top
        // edge.
        float startX = backWidth / 2;
        float endX = drawWidth - backWidth / 2;

        canvas.drawLine(startX,
                backWidth / 2,
                endX,
                backWidth / 2,
                backPaint);


        // Both ends scale against drawWidth less half the progress stroke. Example: drawWidth 200,
        // progWidth 8, startProgress 0 and progress 50 give a line from 4 to 98, and progress 100
        // ends at 196.
        float startProgPstionX = progWidth / 2 + (drawWidth - progWidth / 2) * this.startProgress / 100;

        float endProgPstionX = (drawWidth - progWidth / 2) * progress / 100;

        // The four stops apply to four colors, as the constructor builds; other lengths are
        // spread evenly.
        if (progColors != null) {
            LinearGradient maskShader = new LinearGradient(
                    startProgPstionX,
                    0,
                    endProgPstionX,
                    0,
                    progColors,
                    progColors.length == 4 ? new float[]{0f, 0.34f, 0.72f, 1f} : null,
                    Shader.TileMode.CLAMP);
            // Replacing the shader on every draw overrides any shader set through the
            // setters while gradient colors are set.
            progPaint.setShader(maskShader);
        }

        canvas.drawLine(
                startProgPstionX,
                progWidth / 2,
                endProgPstionX,
                progWidth / 2,
                progPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Content width without horizontal padding; it stays 0 until the first measure.
        drawWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        paddingLeft = getPaddingLeft();
    }

    public void setBackColor(@ColorRes int color) {
        backPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    /**
     * Changes only the stroke; the track's drawn position still uses backWidth read from the
     * attributes.
     */
    public void setBackHeight(int height) {
        backPaint.setStrokeWidth(height);
        invalidate();
    }

    public void setProgColor(@ColorRes int colorId) {
        progPaint.setColor(ContextCompat.getColor(getContext(), colorId));
        // Clearing the shader and the gradient colors lets the solid color show until gradient
        // colors are set again.
        progColors = null;
        progPaint.setShader(null);
        invalidate();
    }

    /**
     * Resource ids are resolved to colors, and arrays shorter than two are ignored. In onDraw,
     * arrays whose length is not four are spread evenly.
     */
    public void setProgColor(@ColorRes int[] colors) {
        if (colors != null && colors.length >= 2) {
            progColors = new int[colors.length];
            for (int i = 0; i < colors.length; i++) {
                progColors[i] = ContextCompat.getColor(getContext(), colors[i]);
            }

            // This vertical shader is replaced in onDraw, which also reads progColors.
            LinearGradient maskShader = new LinearGradient(0,
                    0,
                    0,
                    getMeasuredWidth(),
                    progColors,
                    null, Shader.TileMode.MIRROR);
            progPaint.setShader(maskShader);
            invalidate();
        }
    }

    public void setProgWidth(int height) {
        progPaint.setStrokeWidth(height);
        invalidate();
    }

    /**
     * Redraws at once; the value is not checked against 0..100.
     */
    public void setProgress(int percent) {
        progress = percent;
        invalidate();
    }

    /**
     * Unlike setProgress, this does not invalidate, so the new start shows on the next redraw;
     * call it before setProgress to show both together.
     */
    public void setStartProgress(int percent) {
        this.startProgress = percent;
    }
}
