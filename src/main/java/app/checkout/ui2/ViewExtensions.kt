/*
 * View helpers for checkout: a fade animator picked from the view's current state, and a click
 * listener that merges a burst of clicks into one delayed callback carrying the count. It also
 * holds a RadioGroup listener that drops events for unchecked buttons.
 */
package app.checkout.ui2

import android.animation.Animator
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import reporting.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewanim.ViewAnimations

internal fun View.createVisibilityAnimator(
    animate: Boolean,
    duration: Long = 250
): Animator? {
    val source =
            if (animate) {
                // Fades in a view that is hidden or still animating; a visible, idle view gets
                // null.
                if (visibility != View.VISIBLE || animation != null) {
                    ViewAnimations.fadeIn(this)
                } else {
                    null
                }
            } else {
                if (visibility == View.VISIBLE || animation != null) {
                    ViewAnimations.fadeOut(this)
                } else {
                    null
                }
            }
    return source?.setDuration(duration)
}

internal fun View.setDebouncedClickListener(duration: Long = 800, onClick: (clicks: Int) -> Unit) {

    var clicks = 0
    var job: Job? = null

    setOnClickListener {
        // The tracking mark starts on the first click of a burst and stops after the delayed onClick.
        if (clicks == 0) {
            ErrorReporter().startTracking()
        }
        clicks++ //increment our number of clicks
        job?.cancel() //dismiss any waiting job
        // Each click restarts the wait. With duration 800 and three clicks 300 ms apart, the first
        // two jobs are cancelled during delay, and onClick(3) runs about 800 ms after the third
        // click.
        job = CoroutineScope(Dispatchers.Default).launch {
            delay(duration)
            withContext(Dispatchers.Main) {
                onClick(clicks)
            }
            // Reached only by the job that outlives its delay, so one stopTracking follows the
            // burst's single startTracking.
            ErrorReporter().stopTracking()
            // Cleanup
            clicks = 0
            job = null
        }
    }
}

internal fun RadioGroup.setCheckedChangeAction(action: (group: RadioGroup, id: Int) -> Unit) {

    fun isCheckedOrMissing(i: Int, group: RadioGroup): Boolean {
        // True for -1, the id RadioGroup reports on a cleared check, and for ids that are missing
        // or not RadioButtons, so only an unchecked RadioButton's event is skipped.
        return if (i != -1) {
            val radio = group.findViewById<View>(i)
            if (radio is RadioButton) {
                radio.isChecked
            } else {
                true
            }
        } else true
    }

    setOnCheckedChangeListener { radioGroup, i ->
        if (!isCheckedOrMissing(i, radioGroup)) return@setOnCheckedChangeListener
        action(radioGroup, i)
    }
}
