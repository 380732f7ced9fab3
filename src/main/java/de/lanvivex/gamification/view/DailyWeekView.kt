/*
 * Shows a horizontal row of daily check-in bonus cells, each inflated from a binding with its own
 * Lottie animation. setData rebuilds the row, keeps the check-in day's animation as the active
 * one, and plays its short intro when that day is not yet checked. playAnimation then runs that
 * same animation from its current progress to the end and calls the finish listener. Detaching
 * clears the listener and cancels the animation, so a pending end event does nothing.
 */
package de.lanvivex.gamification.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.get
import app.checkin.res.StringRes
import app.gamification.binding.DailyWeekBinding
import app.resources6.ColorResources
import app.resources8.IdResources
import app.ui.extensions.getColor
import com.airbnb.lottie.LottieAnimationView
import de.lanvivex.domain.checkin.models.CheckInDayUI

class DailyWeekView : LinearLayout {

    private var animationView: LottieAnimationView? = null

    /**
     * Starts as a no-op and becomes null on detach; the safe call in playAnimation makes both
     * cases harmless.
     */
    private var finishListener: (() -> Unit)? = { noOp() }

    /**
     * A single params instance is reused for every cell; weight 1 shares the leftover width evenly
     * across the row.
     */
    private val bonusLayoutParams: LinearLayout.LayoutParams by lazy {
        createLayoutParams()
    }

    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
    }

    override fun onDetachedFromWindow() {
        finishListener = null
        animationView?.cancelAnimation()
        super.onDetachedFromWindow()
    }

    fun setData(list: List<CheckInDayUI>, checkInDay: Int, currentDayIsAlreadyChecked: Boolean) {
        removeAllViews()
        // Example with checkInDay = 2: if the day is unchecked, index 2 is the check-in day and
        // indices 0 and 1 are received; if it is already checked, indices 0 to 2 are all received
        // and no cell is the check-in day.
        list.forEachIndexed { index, checkInDayUI ->
            addView(
                createDayView(
                    checkInDayUI,
                    index == checkInDay && !currentDayIsAlreadyChecked,
                    index < checkInDay || (currentDayIsAlreadyChecked && index == checkInDay)
                ), bonusLayoutParams
            )
        }

        // checkInDay must be a valid index into list, or get throws; the lookup finds the
        // animation inside that cell's own layout.
        animationView = get(checkInDay).findViewById(IdResources.lvBonus)
        if (currentDayIsAlreadyChecked.not()) {
            animationView?.playAnimation()
        }
    }

    fun setFinishListener(function: () -> Unit) {
        finishListener = function
    }

    fun playAnimation() {
        animationView?.run {
            // Resumes from wherever the intro stopped, for example 0.35, and runs to the last
            // frame.
            setMinAndMaxProgress(progress, 1f)
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finishListener?.invoke()
                }
            })
            playAnimation()
        }
    }

    private fun createDayView(daily: CheckInDayUI, isCheckInDay: Boolean, isReceived: Boolean): LinearLayout {
        val binding = DailyWeekBinding.inflate(LayoutInflater.from(context))
        // Any type containing "extra" shows the extra-bonus label instead of the earned amount.
        binding.bonusText.text = if (daily.type.contains("extra")) {
            context.getString(StringRes.extra_bonus)
        } else {
            daily.earned.toString()
        }
        if (daily.type.contains("extra")) {
            binding.lottieView.setAnimation("coin_extra_bonus1.json")
            // Extra cells use their own animation, held still on one frame.
            binding.lottieView.setMinAndMaxProgress(.4f, .4f)
            binding.bonusText.setTextColor(getColor(ColorResources.marigold))
        } else {
            if (isCheckInDay) {
                // Limits the check-in day's animation to its opening part; playAnimation later
                // plays the rest.
                binding.lottieView.setMinAndMaxProgress(0f, .35f)
                binding.bonusText.setTextColor(getColor(ColorResources.greyish_brown))
            } else if (isReceived) {
                // Received days are shown at their final frame.
                binding.lottieView.setProgress(1f)
            }
        }
        // The cast requires the inflated root to be a LinearLayout.
        return binding.root as LinearLayout
    }

    companion object {
        private fun createLayoutParams(): LayoutParams {
            return LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT,
                1f
            )
        }

        private fun noOp() = Unit
    }
}
