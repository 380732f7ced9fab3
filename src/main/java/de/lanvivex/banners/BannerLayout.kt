/*
 * Shows a collapsible banner made of a horizontal list of images and a promotion timer row. The
 * state is -1 until the first measure, then 0 when collapsed, 1 when expanded and 2 in between.
 * The first measure captures the heights and restores the saved expanded flag. setProgress scales
 * the height between the timer height and the full banner height, fades the banner against the
 * timer, and saves the flag at either end. Tapping the timer expands the banner and the close
 * button collapses it, both through an animation, and the observer is told the target state.
 */
package de.lanvivex.banners

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import de.lanvivex.core.models.Image
import de.lanvivex.core.models.Promotion
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_banner.view.*
import analytics5.Analytics
import unnamed.BannerAdapter
import unnamed.BannerConfig
import unnamed.BannerObserver
import unnamed.Injector
import unnamed.PercentFormatter
import unnamed.RealmUser
import unnamed.applyPadding
import unnamed.click
import unnamed.inflate
import unnamed.isSwitzerland
import unnamed.readBoolean
import unnamed.updateHeight
import unnamed.visible
import unnamed.writeBoolean
import unnamed.yh

class BannerLayout : ConstraintLayout {

    /**
     * Internal so the scroll listener can read items; the click listener keeps this layout to
     * reach analytics, context and isLanvivex.
     */
    internal val adapter = BannerAdapter(BannerImageClickListener(this))

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * Injected in the init block, which runs after the property initializers and before any
     * constructor body, so it is set before initViews runs.
     */
    @Inject
    lateinit var analytics: Analytics

    private var bannerHeight = 0
    private var timerHeight = 0

    private val snapHelper = yh()

    private val user: RealmUser
        get() = RealmUser.getUser()

    /**
     * Only 0 makes the timer row clickable; state 1 disables it, and state 2 leaves the
     * clickability as it was. Setting the same value again does nothing.
     */
    var state = -1
        set(newState) {
            if (field == newState) {
                return // the same state
            }
            when (newState) {
                1 -> {
                    llTimer.isClickable = false
                }
                0 -> {
                    llTimer.isClickable = true
                }
            }
            field = newState
        }

    /**
     * The last progress value from setProgress, where 1 is fully expanded and 0 is collapsed.
     */
    var offset = 1F
        private set

    var promotion: Promotion? = null
        set(promotion) {
            field = promotion
            if (promotion != null) {
                // %% gives a literal percent sign, so a formatted percent of 15 shows as -15%.
                tvDiscount.text =
                    String
                        .format("-%s%%", PercentFormatter.instance.format(promotion.percent))

                val isNotDailyCounter =
                    (!TextUtils.equals(promotion.timerType, "DailyCounter"))

                tlTimer.setTimer(promotion.end, isNotDailyCounter)

                adapter.setPromotion(promotion)

                // setProgress sets the timer alpha only while a promotion exists, so a promotion
                // that arrives while collapsed must make the timer visible here.
                if (state == 0) llTimer.alpha = 1F
            }
        }

    var observer: BannerObserver? = null

    private val scrollListener = BannerScrollListener(this)

    /**
     * Because this block follows every property initializer, scrollListener and the adapter
     * already exist when the constructor body calls initViews.
     */
    init {
        Injector.appComponent.inject(this)
    }

    fun initViews() {
        inflate(R.layout.layout_banner, true)
        if (!isInEditMode) {
            snapHelper.b(rvBanner)
            rvBanner.adapter = adapter
            setupListeners()
            btnClose.visibility = (!BannerConfig.instance.isCloseHidden()).visible()
        }
    }

    fun isLanvivex(scheme: String?) = scheme == "lanvivex"

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Heights are captured, and the saved expanded flag applied, on the first measure, while
        // state is still -1. The timer height is taken later if the promotion arrives after that.
        if (state != -1) {
            if (timerHeight == 0 && promotion != null) {
                // Measured on its own: inside a closed banner of height 0 the row measures 0.
                llTimer.measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                timerHeight = llTimer.measuredHeight
                if (timerHeight > 0 && state == 0) setProgress(0f)
            }
            return
        }

        // The full banner height comes from this first measure; without a promotion the timer
        // height is 0, so the banner can collapse to nothing.
        bannerHeight = clBanner.measuredHeight
        timerHeight = if (promotion == null) 0 else llTimer.measuredHeight

        // A missing preference means expanded. The state is set to 0 before setProgress(0f),
        // because setProgress ignores calls while the state is -1.
        if (context.readBoolean("PREF_BANNER_EXPANDED", true)) {
            state = 1
        } else {
            state = 0
            setProgress(state.toFloat())
        }

        // Called once here, at the end of the first measure; later measures return early above.
        observer?.onStateChanged(state)
    }

    fun setData(banners: ArrayList<Image>) {
        // The observer hears -1 for an empty list, but the list still goes to the adapter.
        if (banners.isEmpty()) {
            observer?.onStateChanged(-1)
        }
        adapter.setItems(banners)
    }

    fun setProgress(value: Float) {
        // Before the first measure the heights are unknown, so only -1 is reported.
        if (state == -1) {
            observer?.onStateChanged(state)
            return
        }
        offset = value
        clBanner.alpha = value

        // The height never drops below the timer row. For example, with bannerHeight 300 and
        // timerHeight 60, a value of 0.1 gives 30, which is raised to 60, and a value of 0.5 gives
        // 150.
        val layoutHeight = (bannerHeight * value).toInt()
            .let { if (it <= timerHeight) timerHeight else it }
        updateHeight(layoutHeight)

        if (promotion != null) {
            llTimer.alpha = 1 - value
        }

        // Only exactly 0 or 1 saves the flag; an animation ends on its end value, so it reaches
        // these branches at its last frame.
        val newState = when {
            value == 0F -> {
                    //after hide action
                    context.writeBoolean("PREF_BANNER_EXPANDED", false)
                0
            }
            value == 1F -> { //after expand action
                context.writeBoolean("PREF_BANNER_EXPANDED", true)
                1
            }
            else -> 2
        }

        state = newState

    }

    /**
     * The animation always starts from the opposite end, not from the current offset. The observer
     * hears the target state at once, before the animation finishes.
     */
    private fun setProgressWithAnimation(newState: Int) {
        val animator = ValueAnimator.ofFloat(
            if (newState == 1) 0f else 1f,
            if (newState == 1) 1f else 0f
        ).setDuration(500)

        animator.addUpdateListener { animation: ValueAnimator ->
            setProgress((animation.animatedValue as Float))
        }

        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        animatorSet.start()
        observer?.onStateChanged(newState)
    }

    val layoutManager: LinearLayoutManager
        get() = rvBanner.layoutManager as LinearLayoutManager

    fun setupListeners() {
        llTimer.click { setProgressWithAnimation(1) }
        btnClose.click { setProgressWithAnimation(0) }
        rvBanner.b5(scrollListener)
        rvBanner.d1(scrollListener)
    }

    /**
     * Top padding and timer gravity depend on whether the user has a current car. The view is
     * hidden in Switzerland or when the adapter has no items.
     */
    fun updateLayout() {
        val paddingDimen =
            if (user.currentCar == null) R.dimen.size_48 else R.dimen.size_24
        val padding = context
            .resources
            .getDimensionPixelOffset(paddingDimen)

        tvTitle.applyPadding(top = padding)
        llTimer.gravity =
            if (user.currentCar == null)
                Gravity.CENTER_VERTICAL
            else Gravity.CENTER
        visibility = if (!isSwitzerland() && adapter.itemCount != 0) View.VISIBLE else View.GONE
    }
}
