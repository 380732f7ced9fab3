/*
 * Wraps an Android CountDownTimer that passes the remaining milliseconds of each tick to a
 * callback. createTimer must run first, because start and stop do nothing while no timer exists.
 */
package app.countdown

import android.os.CountDownTimer

class CountdownController {
    var timer: CountDownTimer? = null
        private set

    fun createTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        onTick: (millisUntilFinished: Long) -> Unit
    ) {
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                onTick.invoke(millisUntilFinished)
            }

            override fun onFinish() {
            }
        }
    }

    fun stop() {
        timer?.cancel()
    }

    fun start() {
        timer?.start()
    }
}
