package com.fenroza.trackingSystem.internal.utils.timer

import android.os.Handler
import android.os.Message
import android.os.SystemClock

/**
 * Таймер обратного отчета.
 *
 * @param mMillisInFuture - Количество времени (в милисекундах), от начального до полного завершения.
 * @param mCountdownInterval - Интервал времени в миллисекундах, за который изменяется каждый [onTick] .
 */
internal abstract class CountDownTimer(
        private var mMillisInFuture: Long, private var mCountdownInterval: Long) {
    /**
     * Вызывается, когда <code> countdowntimer </code> завершает отчет
     */
    internal abstract fun onFinish()

    /**
     * Call when to report the  tick.
     *
     * @param millisUntilFinished Оставшиеся милисекунды до окончания таймера.
     */
    internal abstract fun onTick(millisUntilFinished: Long)

    // время, когда таймер должен остановиться относительно [SystemClock.elapsedRealtime]
    private var mStopTimeInFuture = 0L

    /**
     * Время, которое на данный момент прокручивает таймер с начала. Используется, когда таймер остановлен.
     */
    private var startMillis: Long = 0L

    /**
     * Признак отмены таймера, при котором [handleMessage] ничего не делает.
     */
    private var mCancelled = false

    /**
     * Отменить таймер
     */
    @Synchronized
    internal fun cancel() {
        mCancelled = true
        mHandler.removeMessages(MSG)
    }

    /**
     * Старт таймер с заданным интервалом и замером
     *
     * @return Ссылка на этот экземпляр таймера таймера, чтобы разрешена отмена.
     */
    @Synchronized
    internal fun start(): CountDownTimer {
        mCancelled = false
        // A zero or negative period finishes at once on the calling thread, with no ticks.
        if (mMillisInFuture <= 0) {
            startMillis = 0
            onFinish()
            return this
        }
        // Time already counted is subtracted. Example: period 15000 and startMillis 5000 give a
        // stop time 10000 ms from now.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture - startMillis
        mHandler.sendMessage(mHandler.obtainMessage(MSG))
        return this
    }

    /**
     * Запуск таймара по заданному времени старта ([startMillis]).
     *
     * @param timestamp время, которое по праве считается прошлым, когда таймер был запущен впервые, используется для учета времени, пока таймер был
     * остановлен и возобновлен.
     */
    @Synchronized
    internal fun startFrom(timestamp: Long): CountDownTimer {
        this.startMillis = timestamp
        return start()
    }

    /**
     * Обновление периода таймера [mMillisInFuture], применяется при следующем запуске.
     */
    internal fun updatePeriod(period: Long) {
        mMillisInFuture = period
    }

    companion object {
        private const val MSG = 1
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the timer, and ticks
     * and finish run on that thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Locks the same monitor as cancel and start, so a tick never interleaves with them.
            synchronized(this@CountDownTimer) {
                // Covers a message already taken from the queue before cancel removed the rest.
                if (mCancelled) return
                val millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime()
                if (millisLeft <= 0) {
                    // Reset so the next start counts the full period again.
                    startMillis = 0
                    onFinish()
                } else {
                    val lastTickStart = SystemClock.elapsedRealtime()
                    onTick(millisLeft)

                    // take into account user's onTick taking time to execute
                    val lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart
                    var delay: Long

                    // With less than one interval left, wait only for the remainder, never less
                    // than zero.
                    if (millisLeft < mCountdownInterval) {
                        delay = millisLeft - lastTickDuration
                        if (delay < 0) delay = 0
                    } else {
                        delay = mCountdownInterval - lastTickDuration
                        // A slow onTick skips ticks instead of firing late. Example: interval 1000
                        // and a tick of 1300 ms give a delay of 700.
                        while (delay < 0) delay += mCountdownInterval
                    }

                    sendMessageDelayed(obtainMessage(MSG), delay)
                }
            }
        }
    }
}
