/*
 * Counts down to an end time and shows the time left as hours, minutes and seconds, updated once
 * per second. setEndTime subtracts the current system time from the parsed end time and starts an
 * inner CountDownTimer. Each tick of that timer calls updateCountdownText, and when it finishes it
 * calls onExpire and clears the stored timer. An end time that is not in the future calls
 * onInvalidEndTime instead and leaves any running timer alone. A null end time cancels and clears
 * the timer.
 */
package de.lanvivex.cart.ui.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.cart.binding.CountdownTimerViewBinding
import datetime.DateFormatter
import java.util.Locale

class CountdownTimerView : LinearLayout {

    companion object {
        private const val ONE_SECOND: Long = 1_000L
        private const val ONE_MINUTE: Long = ONE_SECOND * 60L
        private const val DISPLAY_FORMAT = "%02d:%02d:%02d"
    }

    private val binding = CountdownTimerViewBinding.inflate(LayoutInflater.from(context), this)
    private var timer: CountDownTimer? = null
    var onExpire: (() -> Unit)? = null
    var onInvalidEndTime: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        this.orientation = HORIZONTAL
    }

    fun setTitle(title: String?) {
        binding.tvTimerTitle.text = title
    }

    fun setEndTime(endTime: String?) {
        if (endTime != null) {
            // Result is milliseconds from now to the end time; zero or negative means the time has
            // already passed.
            val futureTime = DateFormatter.parseDate(endTime, "yyyy-MM-dd'T'HH:mm:ssZ") - System.currentTimeMillis()

            if (futureTime <= 0) {
                onInvalidEndTime?.invoke()
                return
            }
            // The previous timer is cancelled so that only one timer writes to the text.
            timer?.cancel()
            timer = ExpiryTimer(futureTime).start()
        } else {
            timer?.cancel()
            timer = null
        }
    }

    fun updateCountdownText(millisUntilFinished: Long) {
        // Example: 3,725,000 ms gives seconds 3725 % 60 = 5, minutes 62 % 60 = 2 and hours 1,
        // shown as "01:02:05". Hours are not wrapped, so 100 or more hours shows three digits.
        val seconds = millisUntilFinished / ONE_SECOND % 60
        val minutes = millisUntilFinished / ONE_MINUTE % 60
        val hours = millisUntilFinished / (60 * ONE_MINUTE)

        // The fixed English locale keeps the digits ASCII whatever the device locale is.
        binding.tvTimerValue.text = DISPLAY_FORMAT.format(Locale.ENGLISH, hours, minutes, seconds)
    }

    private inner class ExpiryTimer(waitTime: Long) : CountDownTimer(waitTime, ONE_SECOND) {
        override fun onTick(millisUntilFinished: Long) {
            updateCountdownText(millisUntilFinished)
        }

        override fun onFinish() {
            onExpire?.invoke()
            // Clearing the reference makes a later cancel call do nothing.
            timer = null
        }
    }
}
