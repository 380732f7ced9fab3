/*
 * Shows a promotion banner that animates between an expanded state, with the banner list visible,
 * and a collapsed state that shows only the timer row. Setting promotion updates the discount
 * label, the timer and the adapter, and setData supplies the banner items. On the first measure,
 * presenter.isEnabled() picks the starting state. Clicking the timer or the close button animates
 * the progress and stores the new flag through the presenter. setProgress turns a 0..1 value into
 * alpha, height and state, so all visual changes go through it.
 */
package de.lanvivex.banners.ui.layouts

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.marginTop
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import app.banners.PromotionBannerAdapter
import databinding.LayoutBannerBinding
import dagger.hilt.android.EntryPointAccessors
import app.extensions.getActivity
import app.extensions.setOnClickAction
import app.format.toPercentString
import app.impression.ImpressionTracker
import app.mvp.binding.PresenterDelegate
import app.resources6.DimenResources
import app.resources9.StringIds
import app.ui.extensions.getString
import app.ui.extensions.setLayoutHeight
import app.ui.extensions2.toVisibility
import dimension.DimensionConverter

import app.ui.callback.BannerFragment
import app.ui.callback.FlagCallback
import app.ui.callback.PairCallback
import de.lanvivex.domain.banners.data.BannerEquatable
import de.lanvivex.domain.banners.data.PromotionUI

class BannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    PairCallback {

    /**
     * Inflated without a parent; init adds its root to this view.
     */
    private val binding: LayoutBannerBinding by lazy { LayoutBannerBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Smallest height the layout may shrink to while a promotion is set.
     */
    private val collapsedHeight by lazy { DimensionConverter.getDimenInt(DimenResources.size_47, context) }
    /**
     * The presenter is built from the activity that context.getActivity() returns, so this view
     * needs an activity context.
     */
    private val presenter: FlagCallback by PresenterDelegate(this) {
        BannerFragment(EntryPointAccessors.fromActivity(context.getActivity(), BannerFragment.EntryPoint::class.java))
    }
    private val adapter = PromotionBannerAdapter()
    private val snapHelper = PagerSnapHelper()

    /**
     * Falls back to HIDDEN when no promotion is set, which hides and stops the timer.
     */
    private val timerType: PromotionUI.Type
        get() = promotion?.timerType ?: PromotionUI.Type.HIDDEN

    var promotion: PromotionUI? = null
        set(value) {
            field = value
            value?.run {
                binding.tvDiscount.text = context.getString(StringIds.string_sale_pattern, percent.toPercentString())
                // The label is visible only for a positive percent, so 0 or a negative value hides
                // it.
                binding.tvDiscount.visibility = (percent > .0).toVisibility()

                val type = this@BannerLayout.timerType
                when (type) {
                    PromotionUI.Type.HIDDEN -> binding.timer.stopTicker()
                    else -> binding.timer.start(end, type.ordinal)
                }
                // Re-running progress 0 makes an already collapsed layout take the collapsed
                // height for the new promotion.
                if (state == STATE_COLLAPSED) {
                    this@BannerLayout.setProgress(STATE_COLLAPSED.toFloat())
                }
            }
            // A null promotion stops the timer and hides the discount, but the current height is
            // left unchanged here.
            if (value == null) {
                binding.timer.stopTicker()
                updateDiscountVisibility(null)
            }
            adapter.setPromotion(value)
        }

    var state = STATE_LAYOUT_INIT
        set(value) {
            // Assigning the same state again does nothing; only COLLAPSED and EXPANDED change
            // clickability, while INIT and TRANSITION are just stored.
            if (field == value) return
            when (value) {
                STATE_COLLAPSED -> {
                    binding.llTimer.isClickable = true
                    binding.btnClose.isEnabled = false
                }
                STATE_EXPANDED -> {
                    binding.llTimer.isClickable = false
                    binding.btnClose.isEnabled = true
                }
            }

            field = value
        }
    /**
     * Content height captured on the first measure; the expanded height is derived from it.
     */
    private var measuredHeight: Int = 0
    /**
     * Last progress applied, where 1 is expanded and 0 is collapsed.
     */
    var offset: Float = STATE_EXPANDED.toFloat()
        private set
    var closeable: Boolean = true
    val layoutManager: LinearLayoutManager?
        get() {
            return binding.rvBanner.layoutManager as? LinearLayoutManager
        }
    val rvBanners: RecyclerView
        get() {
            return binding.rvBanner
        }

    init {
        addView(binding.root)

        presenter.attachView(this)

        // The layout editor preview gets the views but no adapter, snapping or click handlers.
        if (!isInEditMode)  {
            snapHelper.attachToRecyclerView(binding.rvBanner)
            binding.rvBanner.setAdapter(adapter)

            binding.llTimer.setOnClickAction { handleTimerClick() }
            binding.btnClose.setOnClickAction { handleCloseClick() }

            updateCloseVisibility()
            updateDiscountVisibility(promotion)
        }
    }

    override fun applyState(hasCar: Boolean, countryDisabled: Boolean) {
        binding.llTimer.gravity =
            if (hasCar) Gravity.CENTER else Gravity.CENTER_VERTICAL
        binding.llTimer.isVisible = timerType != PromotionUI.Type.HIDDEN
        adapter.setPromotion(promotion)
        adapter.refresh()
        updateCloseVisibility()
        updateDiscountVisibility(promotion)
        // The whole banner is hidden when the adapter has no items after refresh.
        isVisible = adapter.itemCount != 0
    }

    /**
     * Returns a new empty Bundle on every call.
     */
    fun getBundle(): Bundle = Bundle()

    fun getViewContext(): Context = context

    fun setData(
        banners: List<BannerEquatable<String>>,
        viewImpression: ImpressionTracker?
    ) {
        adapter.apply {
            setImpressionTracker(viewImpression)
            setItems(banners)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs only until a state is chosen, so later measures keep the height captured here.
        if (state != STATE_LAYOUT_INIT) return
        measuredHeight = binding.clBanner.measuredHeight

        // Expanded starts without setProgress, leaving the natural height. Collapsed sets the
        // state first so setProgress passes its INIT guard, then shrinks the layout.
        if (presenter.isEnabled()) {
            state =
                STATE_EXPANDED
        } else {
            state =
                STATE_COLLAPSED
            setProgress(state.toFloat())
        }
    }

    private fun handleTimerClick() {
        setProgressWithAnimation(STATE_EXPANDED)
        presenter.setEnabled(true)
    }

    private fun handleCloseClick() {
        setProgressWithAnimation(STATE_COLLAPSED)
        presenter.setEnabled(false)
    }

    private fun setProgress(value: Float) {
        // Ignored before the first measure, because measuredHeight is still 0.
        if (state == STATE_LAYOUT_INIT) return
        offset = value

        binding.clBanner.alpha = value
        val bannerTopMargin = binding.clBanner.marginTop
        // Example: with measuredHeight 300, a top margin of 20 and value 0.5, the height is 160.
        // If collapsedHeight were 120, value 0.2 gives 64, which is raised to 120 plus the timer's
        // top margin.
        var heightFactor = ((measuredHeight + bannerTopMargin) * value).toInt()
        // Never shrink below the collapsed timer row
        if (heightFactor <= collapsedHeight) {
            heightFactor = collapsedHeight + binding.llTimer.marginTop
        }
        if (promotion != null) {
            binding.llTimer.alpha = 1 - value
            setLayoutHeight(heightFactor)
        } else {
            setLayoutHeight(0)
        }
        binding.clBanner.requestLayout()

        // Only exactly 0 or 1 ends a transition, so animation frames in between keep the state at
        // TRANSITION.
        state = when (value) {
            0f -> {
                STATE_COLLAPSED
            }
            1f -> {
                STATE_EXPANDED
            }
            else -> {
                STATE_TRANSITION
            }
        }
    }

    private fun setProgressWithAnimation(state: Int) {
        // Always animates from the opposite end, even if the layout is already partway there.
        val begin = if (state == STATE_EXPANDED) .0f else 1f
        val end = if (state == STATE_EXPANDED) 1f else .0f
        ValueAnimator.ofFloat(begin, end).apply {
            duration = 500
            // A non-Float animated value is treated as fully expanded.
            addUpdateListener { setProgress((it.animatedValue as? Float) ?: 1f) }
        }.also { animator ->
            AnimatorSet().apply { play(animator) }.start()
        }
    }

    fun updateCloseVisibility() {
        binding.btnClose.isVisible = closeable
    }

    fun updateDiscountVisibility(promotion: PromotionUI?) {
        // Uses invisible rather than gone, so the label keeps its space.
        binding.tvDiscount.isInvisible = (promotion?.percent ?: .0) == .0
    }

    companion object {
        private const val STATE_COLLAPSED = 0
        private const val STATE_EXPANDED = 1
        /**
         * -1 marks a layout that has not been measured yet.
         */
        private const val STATE_LAYOUT_INIT = -1
        private const val STATE_TRANSITION = 2
    }
}
