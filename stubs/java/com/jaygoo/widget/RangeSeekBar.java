// Stand-in for jaygoo's RangeSeekBar (the library is not served): a plain seek bar with two thumbs over
// the range [min, max]. The thumbs stay at least minInterval apart; with tickCount > 1 the values snap to
// tickCount equal steps. A drag moves the nearer thumb. Drawn as a grey track, a coloured span between
// the thumbs and two round thumbs.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private float min = 0f;
    private float max = 100f;
    private float minInterval = 0f;
    private int tickCount = 1;
    private float left = 0f;
    private float right = 100f;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        super(context);
    }

    /**
     * This stub ignores the XML attributes, so min, max, minInterval and tickCount keep their
     * defaults (0, 100, 0, 1) until setRangeRules is called; the library reads its own rsb_
     * attributes from the AttributeSet.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the range, the least gap between the thumbs and the step count, and puts the thumbs in it. */
    public void setRangeRules(float min, float max, float minInterval, int tickCount) {
        if (max <= min) {
            throw new IllegalArgumentException("setRangeRules: max must be greater than min");
        }
        this.min = min;
        this.max = max;
        this.minInterval = Math.max(0f, Math.min(minInterval, max - min));
        this.tickCount = tickCount;
        place(left, right);
        invalidate();
    }

    /** Moves both thumbs; the listener is told (isFromUser false). */
    public void setValue(float leftValue, float rightValue) {
        place(leftValue, rightValue);
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, left, right, false);
        }
    }

    private float snap(float v) {
        v = Math.max(min, Math.min(max, v));
        if (tickCount > 1) {
            float step = (max - min) / tickCount;
            v = min + Math.round((v - min) / step) * step;
        }
        return v;
    }

    private void place(float l, float r) {
        l = snap(Math.min(l, r));
        r = snap(Math.max(l, r));
        if (r - l < minInterval) {
            if (l + minInterval <= max) {
                r = l + minInterval;
            } else {
                r = max;
                l = max - minInterval;
            }
        }
        left = l;
        right = r;
    }

    private float thumbRadius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    private float xOf(float value) {
        float r = thumbRadius();
        float w = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r;
        return getPaddingLeft() + r + (value - min) / (max - min) * Math.max(w, 0);
    }

    private float valueAt(float x) {
        float r = thumbRadius();
        float w = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r;
        return w <= 0 ? min : min + (x - getPaddingLeft() - r) / w * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (2 * thumbRadius()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float density = getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.rgb(0xBD, 0xBD, 0xBD));
        canvas.drawLine(xOf(min), cy, xOf(max), cy, paint);
        paint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        canvas.drawLine(xOf(left), cy, xOf(right), cy, paint);
        canvas.drawCircle(xOf(left), cy, thumbRadius(), paint);
        canvas.drawCircle(xOf(right), cy, thumbRadius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(value - left) < Math.abs(value - right)
                        || (left == right && value < left);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, draggingLeft);
                }
                drag(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                drag(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drag(value);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, draggingLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void drag(float value) {
        float v = snap(value);
        if (draggingLeft) {
            left = Math.max(min, Math.min(v, right - minInterval));
        } else {
            right = Math.min(max, Math.max(v, left + minInterval));
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, left, right, true);
        }
    }
}
