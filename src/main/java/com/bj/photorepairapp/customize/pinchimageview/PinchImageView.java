/*
 * Shows the drawable through an image matrix built from two parts: base fits the drawable centred
 * inside the view, and zoom holds the user's scale and pan applied after it. Pinch and double tap
 * go through zoomTo, drags translate zoom while zoomed in, and every change ends in apply, which
 * clamps the pan and sets the combined matrix. A new drawable or view size calls reset, which
 * refits base and drops any zoom.
 */
package com.bj.photorepairapp.customize.pinchimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView fitting its drawable (centre inside), with pinch zoom (1x..4x), drag and double-tap zoom.
 */
public class PinchImageView extends AppCompatImageView {
    /**
     * Upper bound for scale; zoomTo clamps every target into 1..MAX_SCALE.
     */
    private static final float MAX_SCALE = 4f;
    // Both matrices are null while the super constructor runs (it may already set a drawable).
    private Matrix base, zoom;
    /**
     * Total zoom factor, kept equal to the scale part of zoom so zoomTo can scale by a ratio.
     */
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        base = new Matrix();
        zoom = new Matrix();
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current scale by this event's pinch factor, anchored at the
                // fingers' focus point.
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Pans only when zoomed in and not during a pinch, so a two-finger gesture does
                // not also shift the image.
                if (scale > 1f && !scaleDetector.isInProgress()) {
                    // Scroll distances are old position minus new, so they are negated to make the
                    // image follow the finger.
                    zoom.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles between fit (1x) and 2x around the tapped point.
                zoomTo(scale > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }
        });
    }

    public float getCurrentScale() {
        return scale;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event; returning true below claims the whole touch stream for
        // this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    // Recomputes the fitted (centre inside) matrix and drops any zoom.
    private void reset() {
        // Skips calls from the super constructor, which can run before the matrices exist.
        if (base == null) {
            return;
        }
        base.reset();
        zoom.reset();
        scale = 1f;
        RectF r = drawableRect();
        if (r != null) {
            // CENTER fit: a 1000x500 drawable in a 500x500 view scales by 0.5 to 500x250 and is
            // centred with 125px above and below.
            base.setRectToRect(r, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private void zoomTo(float target, float fx, float fy) {
        float s = Math.max(1f, Math.min(MAX_SCALE, target));
        // Scales by the ratio so the total becomes s: going from 2x to 3x posts 1.5. Clamping
        // first means a pinch past 4x stops at 4x.
        zoom.postScale(s / scale, s / scale, fx, fy);
        scale = s;
        apply();
    }

    // Keeps the zoomed image covering the view where it is larger, centred where it is smaller.
    private void apply() {
        Matrix m = new Matrix(base);
        m.postConcat(zoom);
        RectF r = drawableRect();
        if (r != null) {
            m.mapRect(r);
            float dx = shift(r.left, r.right, getWidth()), dy = shift(r.top, r.bottom, getHeight());
            // The correction is stored back into zoom, so the next gesture starts from the clamped
            // position.
            zoom.postTranslate(dx, dy);
            m.postTranslate(dx, dy);
        }
        setImageMatrix(m);
    }

    // The drawable's intrinsic rectangle, or null when it or the view has no size yet.
    private RectF drawableRect() {
        Drawable d = getDrawable();
        if (d == null || getWidth() <= 0 || getHeight() <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return null;
        }
        return new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            // Centres a side that fits: start 100, end 300, size 500 gives a shift of 50, moving
            // it to 150..350.
            return (size - start - end) / 2;
        }
        // For a larger side, closes a gap at one edge: start 20 shifts by -20, end 480 in size 500
        // shifts by 20, otherwise no shift.
        return start > 0 ? -start : end < size ? size - end : 0;
    }
}
