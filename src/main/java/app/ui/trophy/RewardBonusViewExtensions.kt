/*
 * Stateless view helpers for the trophy reward screen: they toggle visibility, start a Lottie
 * animation on condition, show a bonus status as an icon or an amount, size padding and progress
 * indicators from the screen width, and pick a circle background.
 */
package app.ui.trophy

import android.content.res.Resources
import android.view.View
import app.resources8.BackgroundResIds
import app.resources8.DrawableResIds
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import de.lanvivex.trophy.event.trophydetails.uistate.RewardBonusStatusUi
import de.lanvivex.ui.component.text.CompatTextView
import kotlin.math.roundToInt

fun LottieAnimationView.playAnimationIf(condition: Boolean) {
    if (condition) {
        playAnimation()
    }
}

fun CompatTextView.bindBonusStatus(status: RewardBonusStatusUi?) {
    when (status) {
        is RewardBonusStatusUi.BonusReceived -> {
            // Clears any amount text left from an earlier ShowBonusAmount bind, so that only the
            // icon shows.
            text = ""
            setDrawablePadding(4)
            setDrawableStart(DrawableResIds.ic_check_orange)
            visibility = View.VISIBLE
        }

        is RewardBonusStatusUi.IssuingBonus -> {
            text = ""
            setDrawablePadding(4)
            setDrawableStart(DrawableResIds.ic_clock)
            visibility = View.VISIBLE
        }

        is RewardBonusStatusUi.ShowBonusAmount -> {
            text = status.bonusValue
            visibility = when {
                status.bonusValue.isNotEmpty() -> View.VISIBLE
                else -> View.GONE
            }
            setDrawablePadding(8)
            setDrawableStart(null)
        }

        // Only visibility changes here, so the text and drawable from the previous state stay set
        // while the view is hidden.
        null -> visibility = View.GONE
    }
}

fun View.setInvisibleWhen(condition: Boolean) {
    // INVISIBLE keeps the view's layout space, whereas setVisibleWhen uses GONE and gives that
    // space up.
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

fun View.setVisibleWhen(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

/**
 * Example: a width of 1080 px, offset 80 and scale 0.1 give (1080 - 80) * 0.1 = 100 px on all four
 * sides.
 */
fun View.setScreenWidthPadding(scale: Float, offset: Float) {
    val padding = (
        (resources.displayMetrics.widthPixels - offset) * scale
    ).roundToInt()

    setPadding(padding, padding, padding, padding)
}

fun CircularProgressIndicator.setIndicatorSizeByWidth(
    scale: Float,
    offset: Float
) {
    // Reads the system display metrics rather than the view's resources, with the same formula:
    // width 720, offset 120 and scale 0.5 give 300.
    val size = (
        (Resources.getSystem().displayMetrics.widthPixels - offset) * scale
    ).roundToInt()

    indicatorSize = size
}

fun View.setCircleBackground(isPasswordShown: Boolean) {
    if (isPasswordShown) {
        setBackgroundResource(BackgroundResIds.bg_white_40_circle)
    } else {
        setBackgroundResource(BackgroundResIds.bg_white_100_circle)
    }
}
