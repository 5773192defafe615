/*
 * An EditText that hides its text and cursor and instead draws a row of maxLength cells, with one
 * filled circle per entered character. XML attributes set the count, colors, radii and style
 * before the paints are built, so the paints pick them up. onSizeChanged derives the cell geometry
 * from the view size. onDraw draws either a rounded box with dividers or underlines, then the
 * circles. onTextChanged updates the circle count and invalidates the view.
 */
package com.norleria.keyboardlib.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.norleria.keyboardlib.R;

@SuppressLint("AppCompatCustomView")
public class InputView extends EditText {
    private Context context;

    /**
     * Corner radius in pixels for the rounded border; the rectAngle attribute can override it.
     */
    private int cornerRadius = 5;

    private Paint circlePaint;
    private Paint bottomLinePaint;
    private Paint borderPaint;
    private Paint dividerPaint;
    /**
     * Default of 14 pixels, replaced by the radius attribute when present.
     */
    private int circleRadius = 14; //当为实心密码时生效。
    /**
     * Number of circles drawn, refreshed on every text change.
     */
    private int textLength = 0;
    protected int maxLength = 6;  //最大输入数量
    private int circleColor = Color.BLACK; //实心密码的圆颜色。
    private int bottomLineColor = 0xffd2d2d2;//下划线的颜色。
    private int borderColor = 0xffd2d2d2; //边框颜色
    private int dividerWidth = 1;
    private int dividerColor = 0xffd2d2d2;
    private int focusedColor = 0xffd2d2d2;
    private int cellWidth;//只有矩形才有的属性。
    private int viewHeight;//view的高度
    private int viewWidth;
    private int underlineWidth; //下划线宽度
    /**
     * Cell i is centered at halfCellWidth * (2i + 1).
     */
    private float halfCellWidth;
    private float currentX;
    private float centerY; //view的中心Y坐标
    private RectF borderRect = new RectF();
    private RectF scratchRect = new RectF();
    private int inputStyle = 0; //输入框的风格，0为矩形，1为下划线

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
        initPaints();
        setBackgroundColor(Color.TRANSPARENT); //背景色设为透明
        setCursorVisible(false); //设置输入框中的光标不可见
        // Installed after readAttributes, so the cap follows maxCount. With the key listener
        // removed, the view does not handle key events itself.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)}); //最大输入长度
        setKeyListener(null);
    }

    private String expectedPassword = null;
    private int lastChangeEnd = 0;

    private void drawUnderlines(Canvas canvas) {
        for (int i = 0; i < maxLength; i++) {
            // For w = 600 and maxLength 6, the centers are 50, 150, …, 550. underlineWidth = 600/8
            // = 75, so the first line runs from 13 to 87, using 75/2 = 37. Lines sit at y =
            // viewHeight, the bottom edge.
            currentX = halfCellWidth + i * 2 * halfCellWidth;
            canvas.drawLine(currentX - underlineWidth / 2, viewHeight, currentX + underlineWidth / 2, viewHeight, bottomLinePaint);
        }
    }

    private void drawCircles(Canvas canvas) {
        for (int i = 0; i < textLength; i++) {
            canvas.drawCircle(halfCellWidth + i * 2 * halfCellWidth, centerY, circleRadius, circlePaint);
        }
    }

    private void drawBoxes(Canvas canvas) {
        canvas.drawRoundRect(borderRect,cornerRadius,cornerRadius,borderPaint);
        // Draws maxLength - 1 vertical dividers at each multiple of cellWidth, splitting the
        // border into cells.
        for (int i = 0; i < maxLength - 1; i++) {
            canvas.drawLine((i + 1) * cellWidth, 0,
                    (i + 1) * cellWidth, viewHeight, dividerPaint);
        }
    }

    //初始风格，大小，颜色等属性。
    private void readAttributes(AttributeSet attributeSet) {
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.InputView);
        // Must be positive, since onSizeChanged divides the width by it.
        maxLength = array.getInt(R.styleable.InputView_maxCount, maxLength);
        circleColor = array.getColor(R.styleable.InputView_circleColor, circleColor);
        bottomLineColor = array.getColor(R.styleable.InputView_bottomLineColor, bottomLineColor);
        circleRadius = array.getDimensionPixelOffset(R.styleable.InputView_radius, circleRadius);
        dividerWidth = array.getDimensionPixelSize(R.styleable.InputView_divideLineWidth, dividerWidth);
        dividerColor = array.getColor(R.styleable.InputView_divideLineColor, dividerColor);
        // 0 draws boxes and 1 draws underlines; any other value leaves only the circles.
        inputStyle = array.getInt(R.styleable.InputView_psdType, inputStyle);
        cornerRadius = array.getDimensionPixelOffset(R.styleable.InputView_rectAngle, cornerRadius);
        focusedColor = array.getColor(R.styleable.InputView_focusedColor, focusedColor);
        array.recycle();
    }

    private Paint createPaint(int strokeWidth, Paint.Style style, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(style);
        paint.setColor(color);
        paint.setAntiAlias(true);
        return paint;
    }

    private void initPaints() {
        circlePaint = createPaint(5, Paint.Style.FILL, circleColor);
        bottomLinePaint = createPaint(1, Paint.Style.FILL, bottomLineColor);
        borderPaint = createPaint(3, Paint.Style.STROKE, borderColor);
        dividerPaint = createPaint(dividerWidth, Paint.Style.FILL, borderColor);
    }

    /**
     * 获取输入的文本
     */
    public String getPasswordString() {
        // Trims surrounding whitespace from the entered text.
        return getText().toString().trim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        switch (inputStyle) {
            case 0: //矩形
                drawBoxes(canvas);
                break;
            case 1: //下划线
                drawUnderlines(canvas);
                break;
            default:
                break;
        }
        // Circles are drawn after the frame so they sit on top. super.onDraw is not called, so the
        // text itself never appears.
        drawCircles(canvas);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A collapsed selection is moved to the end so input always appends. Range selections are
        // left as they are.
        if (selStart == selEnd) //禁止手动添加光标
        {
            setSelection(getText().length());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewHeight = h;
        this.viewWidth = w;
        cellWidth = w / maxLength;
        // Integer division happens before the value is stored as a float. For example, w = 605 and
        // maxLength 6 give 605/6 = 100, then 50.
        halfCellWidth = w / maxLength / 2;
        centerY = h / 2;
        underlineWidth = w / (maxLength + 2);
        borderRect.set(0, 0, w, h);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);

        lastChangeEnd = start + count;
        String string = text.toString();
        // Sets how many circles the next draw shows.
        textLength = string.length();
        if (null != expectedPassword && textLength == maxLength) {
            // no input listener is attached, so reaching this point fails
            if (TextUtils.equals(expectedPassword, getPasswordString())) {
                getPasswordString();
                throw null;
            }
            throw null;
        }
        // Requests a redraw so the circle count matches the new text.
        invalidate();
    }
}
