/*
 * Wraps CountDownTimer with a one-second tick and a default period of 15 seconds. It forwards
 * ticks and completion to the replaceable tick and finish lambdas and tracks the running state in
 * isWork. start, startFrom and restart do nothing while isWork is true. forceFinish acts only
 * while the timer runs. updatePeriod stops a running timer when the period changes, and the new
 * period applies at the next start.
 */
package com.fenroza.trackingSystem.internal.utils.timer

import com.fenroza.trackingSystem.internal.utils.TSLogger

/** TAGS */

private const val TAG = "TrackingTimer"

/** CONSTANTS */

private const val SECOND = 1000L

@Suppress("MagicNumber")
private const val PERIOD = 15 * SECOND

internal class TrackingTimer(
        private var period: Long = PERIOD,
        private val name: String = "",
) {

    internal var tick: (Long) -> Unit = {}
    internal var finish: () -> (Unit) = {}

    /**
     * onFinish clears isWork before calling finish, so finish can start the timer again.
     */
    private var timer: CountDownTimer = object : CountDownTimer(period, SECOND) {
        override fun onFinish() {
            TSLogger.log(TAG, "Timer $name finish")
            isWork = false
            finish()
        }

        override fun onTick(millisUntilFinished: Long) {
            tick(millisUntilFinished)
        }
    }

    internal var isWork = false

    private fun stop() {
        if (isWork) {
            TSLogger.log(TAG, "Timer $name stop")
            timer.cancel()
            isWork = false
        }
    }

    /**
     * Pending ticks are cancelled, then onFinish runs directly, so finish fires early and isWork
     * becomes false.
     */
    internal fun forceFinish() {
        if (isWork) {
            TSLogger.log(TAG, "Timer $name forceFinish")
            timer.cancel()
            timer.onFinish()
        }
    }

    internal fun restart() {
        if (!isWork) {
            TSLogger.log(TAG, "Timer $name restart")
            timer.cancel()
            timer.start()
            isWork = true
        }
    }

    internal fun start() {
        if (!isWork) {
            TSLogger.log(TAG, "Timer $name start")
            timer.start()
            isWork = true
        }
    }

    /**
     * The timestamp counts as time already elapsed: with a period of 15000 and a timestamp of
     * 5000, finish comes after about 10000 ms.
     */
    fun startFrom(timestamp: Long) {
        if (!isWork) {
            TSLogger.log(TAG, "Timer $name start from $timestamp")
            timer.startFrom(timestamp)
            isWork = true
        }
    }

    internal fun updatePeriod(period: Long) {
        TSLogger.log(TAG, "Timer $name update period $period")

        // An equal period changes nothing and leaves a running timer going.
        if (period != this.period) {
            stop()
            this.period = period
            timer.updatePeriod(period)
        }
    }
}
