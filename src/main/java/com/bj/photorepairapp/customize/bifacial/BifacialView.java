/*
 * Draws two drawables over the whole view, each clipped to its side of a vertical divider placed
 * at a fraction of the width, then a white 2dp line on the divider. A touch down or move sets that
 * fraction from the finger's x and redraws, and the setters replace a drawable and redraw. Both
 * drawables are stretched to the full view, so the two sides line up pixel for pixel.
 */
package com.bj.photorepairapp.customize.bifacial;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bj.photorepairapp.R;

/**
 * Before/after comparison: left drawable left of a draggable divider, right drawable right of it.
 */
public class BifacialView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawableLeft, drawableRight;
    /**
     * Divider position as a fraction of the width, kept within 0..1 by onTouchEvent; starts
     * centred.
     */
    private float split = 0.5f;

    public BifacialView(Context context) {
        this(context, null);
    }

    public BifacialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BifacialView);
        drawableLeft = a.getDrawable(R.styleable.BifacialView_leftImage);
        drawableRight = a.getDrawable(R.styleable.BifacialView_rightImage);
        a.recycle();
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setDrawableLeft(Drawable drawable) {
        drawableLeft = drawable;
        invalidate();
    }

    public void setDrawableRight(Drawable drawable) {
        drawableRight = drawable;
        invalidate();
    }

    public Drawable getDrawableLeft() {
        return drawableLeft;
    }

    public Drawable getDrawableRight() {
        return drawableRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // With width 400 and split 0.25 the divider sits at x = 100.
        float x = w * split;
        drawPart(canvas, drawableLeft, 0, x, h);
        drawPart(canvas, drawableRight, x, w, h);
        canvas.drawLine(x, 0, x, h, linePaint);
    }

    private void drawPart(Canvas canvas, Drawable d, float left, float right, int h) {
        // A null drawable leaves its side blank, but the divider line is still drawn.
        if (d == null) {
            return;
        }
        canvas.save();
        canvas.clipRect(left, 0, right, h);
        // Bounds span the whole view rather than the clip, so both images share coordinates and
        // only the clip chooses which part shows.
        d.setBounds(0, 0, getWidth(), h);
        d.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (getWidth() > 0) {
                // Clamped so dragging past an edge pins the divider there: x = -20 on width 400
                // gives 0. The width check avoids dividing by zero before layout.
                split = Math.max(0, Math.min(1, event.getX() / getWidth()));
            }
            if (getParent() != null) {
                // Keeps a scrolling parent from taking over the drag mid-gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            invalidate();
            // Returning true on ACTION_DOWN is what keeps later MOVE events coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
