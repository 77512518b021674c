package com.melvebex.ram.ramcleanerpro;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Turns its target view a full circle over each duration. A new one on the same view replaces
 * the one running there; a zero duration ends at once.
 */
public class ImageAnimator {
    private final ObjectAnimator animator = ObjectAnimator.ofFloat(null, View.ROTATION, 0f, 360f);

    public static ImageAnimator create() {
        ImageAnimator imageAnimator = new ImageAnimator();
        imageAnimator.animator.setAutoCancel(true);
        return imageAnimator;
    }

    public void setTarget(View target) {
        animator.setTarget(target);
    }

    public void setRepeatCount(int repeatCount) {
        animator.setRepeatCount(repeatCount);
    }

    /** Takes Animation.RESTART or Animation.REVERSE, which share the animator's values. */
    public void setRepeatMode(int repeatMode) {
        animator.setRepeatMode(repeatMode);
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void start() {
        animator.start();
    }
}
