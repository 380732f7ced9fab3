/*
 * Runs a stored Runnable after a delay on a Handler. Posting a new runnable first cancels the
 * pending one, so only the latest stays queued. The Handler is created in the instance
 * initializer, bound to the constructing thread's Looper.
 */
package de.lanvivex.chat.util;

import android.os.Handler;

public class RunDelay {
    private Runnable runnable;
    private Handler mHandler;

    {
        mHandler = new Handler();
    }


    public RunDelay() {
    }

    public RunDelay(Runnable runnable) {
        this.runnable = runnable;
    }

    private RunDelay(Runnable runnable, Handler mHandler) {
        this.runnable = runnable;
        this.mHandler = mHandler;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public void postDelayed() {
        postDelayed(runnable);
    }

    public void postDelayed(Runnable runnable) {
        if (runnable != null) {
            removeCallbacks();
            this.runnable = runnable;
            // The default delay is 150 ms.
            getHandler().postDelayed(this.runnable, 150);
        }
    }

    public void postDelayed(Runnable runnable, int delay) {
        if (runnable != null) {
            removeCallbacks();
            this.runnable = runnable;
            getHandler().postDelayed(this.runnable, delay);
        }
    }

    /**
     * Nothing pending is removed here, so repeated calls can queue the same runnable several
     * times.
     */
    public void postDelayed(int delay) {
        if (getHandler() != null && runnable != null)
            getHandler().postDelayed(runnable, delay);
    }

    public void removeCallbacks(Runnable runnable) {
        if (getHandler() != null)
            getHandler().removeCallbacks(runnable);
    }

    public void removeCallbacks() {
        // Only the stored runnable is cancelled; others posted to the same Handler remain.
        if (getHandler() != null && runnable != null)
            getHandler().removeCallbacks(runnable);
    }
}
