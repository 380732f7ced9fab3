package de.lanvivex.ui.component.threshold

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.extensions.setOnClickHandler
import app.ui.binding4.CartProgressBinding
import de.lanvivex.shared.data.AnnotatedView
import goalprogress.GoalProgress
import app.ui.text.setAnnotatedText

class ProgressThresholdView : ConstraintLayout {
    private val binding: CartProgressBinding by lazy { CartProgressBinding.inflate(LayoutInflater.from(context), this, true) }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        // The first binding access happens here, so the layout is inflated during construction.
        installTouchGuard()
    }

    fun setProgress(progress: Int) = binding.seekBar.setProgress(progress.coerceIn(0,100))
    fun setInfoClick(onClick: (Int) -> Unit) {
        binding.ivProgressBarInfo.setOnClickHandler { v -> onClick(v.id) }
    }
    fun setState(isFreeShipping: Boolean) {
        binding.ivTruckFree.visibility = if (isFreeShipping) View.VISIBLE else View.GONE
        binding.clFreeDeliveryBottomRoot.visibility = if (!isFreeShipping) View.VISIBLE else View.GONE
        binding.ivProgressBarInfo.visibility = if (!isFreeShipping) View.VISIBLE else View.GONE

    }

    fun setTopText(model: AnnotatedView) {
        binding.percentageText.setAnnotatedText(model, false)
    }
    fun setTotalPrice(totalPrice: String) = binding.totalPriceText.setText(totalPrice)

    fun setData(model: GoalProgress) {
        // Any progress of 100 or more counts as free shipping. In that case the bar is not
        // animated and the total price is left unchanged.
        val isFreeShipping = model.progress.coerceIn(0,100) == 100
        setState(isFreeShipping)
        setTopText(model.priceToGo)
        if (!isFreeShipping) {
            animateProgress(model.progress)
            setTotalPrice(model.goalPrice)
        }
    }

    // Swallows every touch so the user cannot drag the progress bar.
    private object ConsumingTouchListener: View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent): Boolean {
            return true
        }
    }
    /**
     * The bar only reflects values set in code, never user drags.
     */
    private fun installTouchGuard() {
        binding.seekBar.setOnTouchListener(ConsumingTouchListener)
    }

    private fun animateProgress(toProgress: Int) {
        val current = binding.seekBar.progress
        // Keeps an unfinished goal from looking empty or full: 2 animates to 5, and 97 stops at
        // 90.
        val target = toProgress.coerceIn(5,90)
        // Starts from the bar's current value, so repeated updates continue from where the last
        // one left off.
        ValueAnimator.ofInt(current, target).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Int
                this@ProgressThresholdView.setProgress(progress)
            }
            start()
        }
    }

    companion object
}
