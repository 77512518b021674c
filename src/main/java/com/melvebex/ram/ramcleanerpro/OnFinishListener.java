package com.melvebex.ram.ramcleanerpro;

/**
 * Told by MeterView when its progress reaches its max.
 */
public interface OnFinishListener {
    void onFinish();
}
