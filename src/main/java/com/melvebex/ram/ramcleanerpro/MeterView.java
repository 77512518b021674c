package com.melvebex.ram.ramcleanerpro;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The meter of a cleaning run: an arc filled to the share progress/max last given.
 */
public class MeterView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private float shownShare;
    private boolean animating = true;
    private OnFinishListener onFinishListener;

    public MeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(24);
    }

    /**
     * Tells the finish listener when progress reaches max from below.
     */
    public void setProgress(int progress, int max) {
        boolean reached = progress >= max && this.progress < max;
        this.progress = progress;
        float share = (float) Math.min(progress, max) / max;
        if (animating) {
            ValueAnimator animator = ValueAnimator.ofFloat(shownShare, share);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    shownShare = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            shownShare = share;
            invalidate();
        }
        if (reached && onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }

    /**
     * With animating on, the arc glides to each new progress; off, it jumps there.
     */
    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, 135, 270, false, paint);
        // teal while a tap can start a run, grey-blue while it cannot
        paint.setColor(isEnabled() ? Color.rgb(0x00, 0x96, 0x88) : Color.rgb(0x78, 0x90, 0x9C));
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, 135, 270 * shownShare, false, paint);
    }
}
