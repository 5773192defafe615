// Stand-in for the Aliyun OCR/face SDK (com.dtf.face), which no registry serves:
// the card frame over the camera picture: a centred rectangle of ID-card shape (85.6 × 54 mm) at 85 % of the
// width, the rest dimmed.
package com.dtf.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RectMaskView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RectMaskView(Context context) {
        this(context, null);
    }

    public RectMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(160, 0, 0, 0));
    }

    public float getRectWidth() {
        return getWidth() * 0.85f;
    }

    public float getRectHeigth() {
        return getRectWidth() * 54f / 85.6f;
    }

    public float getRectLeft() {
        return (getWidth() - getRectWidth()) / 2;
    }

    public float getRectTop() {
        return (getHeight() - getRectHeigth()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float l = getRectLeft(), t = getRectTop(), r = l + getRectWidth(), b = t + getRectHeigth();
        canvas.drawRect(0, 0, getWidth(), t, paint);
        canvas.drawRect(0, b, getWidth(), getHeight(), paint);
        canvas.drawRect(0, t, l, b, paint);
        canvas.drawRect(r, t, getWidth(), b, paint);
    }
}
