package app.compat;

import android.os.CancellationSignal;

/*
 * Helper for creating long running operations that can be cancelled. A simple
 * use case could be the following: <br>
 * 1. Call getCancellationSignal() and start the long running operation. <br>
 * 2. Call setOnCancelListener(OnCancelListener) and perform the cancellation in the callback. <br>
 * 3. Call cancel() to cancel the operation and fire cancellation callback.
 */
public final class CancellationHelper {
    public Object cancellationSignal;
    public OnCancelListener onCancelListener;
    public boolean cancelled;
    public boolean cancelling;

    /**
     * Returns the {@link android.os.CancellationSignal}, creating it on first use. A signal
     * created after {@link #cancel()} is cancelled at once.
     */
    public Object getCancellationSignal() {
        // Creation and the cancelled check share the monitor, so a concurrent cancel() cannot run
        // between them.
        synchronized(this) {
            if (this.cancellationSignal == null) {
                this.cancellationSignal = new CancellationSignal();
                // cancel() only cancels a signal that existed when it ran, so a signal created
                // later is cancelled here instead.
                if (this.cancelled) ((CancellationSignal)this.cancellationSignal).cancel();
            }
            return this.cancellationSignal;
        }
    }

    /**
     * Cancels the operation once: fires the cancellation listener and cancels the {@link
     * android.os.CancellationSignal}.
     */
    public void cancel() {
        OnCancelListener listener;
        Object signal;
        // The listener and signal are read under the lock but invoked outside it, so callbacks
        // never run while this monitor is held.
        synchronized(this) {
            if (cancelled) return;
            cancelled = true;
            // cancelling stays true until the callbacks have finished, which lets
            // setOnCancelListener wait for them.
            cancelling = true;

            listener = onCancelListener;
            signal = cancellationSignal;
        }
        try {
            if (listener != null) {
                listener.onCancel();
            }
            if (signal != null) {
                ((CancellationSignal)signal).cancel();
            }
        } finally {
            // This runs in finally so that waiters are woken even if the listener or the signal
            // throws.
            synchronized(this) {
                cancelling = false;
                this.notifyAll();
            }
        }
    }

    /**
     * Listener to be called when a cancel() call has been made.
     */
    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * Sets the cancellation listener to be called when cancel() is called.
     *
     * <p>If {@link CancellationHelper#cancel} has already been called, then the provided
     * listener is invoked immediately.
     *
     * <p>Waits for a running cancellation to finish before replacing the listener.
     *
     * @param listener The cancellation listener, or null to remove the current listener.
     * @see OnCancelListener
     */
    public void setOnCancelListener(OnCancelListener listener) {
        synchronized(this) {
            waitForCancel();
            // Setting the same listener again returns early, so it is not invoked twice.
            if (onCancelListener == listener) {
                return;
            }
            onCancelListener = listener;
            if (!cancelled || listener == null) {
                return;
            }
        }
        // The listener is invoked outside the lock, as in cancel().
        listener.onCancel();
    }

    /**
     * Callers must hold this monitor, since wait() requires it. An interrupt does not end the
     * wait; the loop simply checks cancelling again.
     */
    public final void waitForCancel() {
        while (cancelling) {
            try {
                this.wait();
            }
            catch (InterruptedException e) {
            }
        }
    }
}
