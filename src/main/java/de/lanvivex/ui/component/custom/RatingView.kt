/*
 * Rating picker from 0 to 10 that pairs a seek bar with a row of eleven check-mark labels.
 * Construction inflates the layout, adds one label per value and installs the listener before
 * setting the start value, so the first progress change checks the label at 5. On each change
 * onRateChanged unchecks the label at checkedIndex and checks the one at the new progress, keeping
 * exactly one label checked.
 */
package de.lanvivex.ui.component.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import app.ui.binding4.RatingBaseBinding
import app.seekbar.SeekBarListener
import app.resources8.StyleIds
import numberformat.formatNumber

class RatingView : FrameLayout {

    private val binding by lazy { createBinding(this) }

    /**
     * Starts at 10 so the first change unchecks the last label, which is not yet checked, before
     * checking the new one.
     */
    private var checkedIndex = 10

    private val childParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)

    /**
     * Read straight from the seek bar, so it is always within 0..10.
     */
    val selectedRate: Int
        get() = binding.rateSeekBar.progress


    companion object {
        private fun createBinding(host: RatingView): RatingBaseBinding {
            return RatingBaseBinding.inflate(LayoutInflater.from(host.context))
        }

        // Moves the check mark from the previously selected label to the new one
        private fun onRateChanged(host: RatingView, seekBar: SeekBar?, progress: Int, fromUser: Boolean): Unit = with(host) {
            (binding.rateLayout.getChildAt(checkedIndex) as CheckedTextView).isChecked = false
            (binding.rateLayout.getChildAt(progress) as CheckedTextView).isChecked = true
            // Example: moving from 5 to 7 unchecks label 5, checks label 7 and stores 7 here;
            // progress doubles as the child index since max is 10 and there are 11 labels.
            checkedIndex = progress
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
        populateRates()
        setupSeekBar()
    }

    private fun populateRates() = with(binding) {
        rateLayout.removeAllViews()
        // Values 0..10 give 11 labels; the last gets weight 10 and the others 9.
        for (i in 0..10) {
            rateLayout.addView(CheckedTextView(ContextThemeWrapper(context, StyleIds.RateTextView)).apply {
                text = i.formatNumber()
            }, LinearLayout.LayoutParams(childParams).apply { weight = if (i == 10) 10f else 9f })
        }
    }

    private fun setupSeekBar() = with(binding) {
        rateSeekBar.setOnSeekBarChangeListener(SeekBarListener({ seekBar, progress, fromUser -> onRateChanged(this@RatingView, seekBar, progress, fromUser) }))
        // Setting progress 5 after the listener is installed fires it, so label 5 starts checked.
        rateSeekBar.max = 10
        rateSeekBar.progress = 5
    }

    /**
     * Without an argument it resets the rating to 5; the seek bar listener then moves the check
     * mark.
     */
    fun setSelectedRate(progress: Int = 5) {
        binding.rateSeekBar.progress = progress
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addView(binding.root)
        populateRates()
        setupSeekBar()
    }
}
