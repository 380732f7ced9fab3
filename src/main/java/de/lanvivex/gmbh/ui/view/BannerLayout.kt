/*
 * Collapsible promotional banner with a horizontal list of banner images above a timer row that
 * counts down to the promotion's end. The first measure pass captures the full banner height and
 * the timer row height, then restores the open or closed state saved in preferences. Until then
 * state is -1 and setProgress does nothing. setProgress maps a value from 0 to 1 onto the view's
 * height, the banner's alpha and the timer's inverse alpha, and saves the state when it reaches
 * either end. Tapping the timer animates the banner open, the close button animates it closed, and
 * image taps are routed by link type.
 */
package de.lanvivex.gmbh.ui.view

import android.content.Context
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.lanvivex.core.models.Image
import de.lanvivex.core.models.Promotion
import de.lanvivex.gmbh.R

import unnamed.BannerAdapter
import unnamed.CarCache
import unnamed.CarsAdapterListener
import unnamed.DeepLinkHandler1
import unnamed.DeepLinkHandler2
import unnamed.DeepLinkHandler3
import unnamed.DeepLinkHandler4
import unnamed.DeepLinkHandler5
import unnamed.DeepLinkHandler6
import unnamed.DeepLinkHandler7
import unnamed.DeepLinkHandler8
import unnamed.DeepLinkHandler9
import unnamed.DeepLinkHandler10
import unnamed.DeepLinkManager
import unnamed.ErrorReporter
import unnamed.Formatters
import unnamed.LinkInfoParser
import unnamed.LinkType
import unnamed.PrefsUtils
import unnamed.RealmUser
import unnamed.ViewSizeUtils
import unnamed.ViewUtils
import unnamed.WebUtils
import unnamed.ob

class BannerLayout : ConstraintLayout {
    /**
     * Both are captured in onMeasure: bannerHeight is the open height, and timerHeight is the
     * floor the view never shrinks below.
     */
    private var bannerHeight: Int = 0
    private var timerHeight: Int = 0

    /**
     * A non-null promotion fills the discount text, starts the timer and is passed to the adapter.
     * Null only clears the field and leaves the views as they were.
     */
    var promotion: Promotion? = null
        set(value) {
            field = value
            // The second setTime argument is false only when timerType equals "DailyCounter".
            value?.let {
                (getCachedView(R.id.tvDiscount)!! as TextView).text = String.format("-%s%%", Formatters.formatNumber(it.percent))
                (getCachedView(R.id.tlTimer)!! as TimerLayout).setTime(it.end, TextUtils.equals(it.timerType, "DailyCounter").not())
                adapter.setPromotion(it)
                // When the banner is already closed, the timer row is made fully visible at once,
                // since no setProgress call follows to set its alpha.
                if (state == 0) (getCachedView(R.id.llTimer)!! as LinearLayout).alpha = 1f
            }
        }

    /**
     * Stays -1 until the first measure. Assigning the same value again is ignored, so clickability
     * changes only on a real transition.
     */
    var state: Int = -1
        set(newState) {
            if (field != newState) {
                // When closed, the timer row becomes a tap target that opens the banner; when
                // open, taps on it are disabled.
                when (newState) {
                    STATE_CLOSED -> {
                        (getCachedView(R.id.llTimer)!! as LinearLayout).isClickable = true
                    }
                    STATE_OPEN -> {
                        (getCachedView(R.id.llTimer)!! as LinearLayout).isClickable = false
                    }
                }
                field = newState
            }
        }

    /**
     * Last progress passed to setProgress, 1f when fully open.
     */
    var offset: Float = 1f
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout(context)
    }

    /**
     * Inflates the layout into this view and wires the list. It then sets the timer gravity and
     * the title's top margin by whether the user has a current car: without one, CENTER_VERTICAL
     * and the mini padding; with one, CENTER and the regular padding.
     */
    private fun initLayout(context: Context) {
        ViewUtils.inflate(this, R.layout.banner_layout, true)

        // Skipped in the layout editor preview, where the adapter, snap helper and listeners are
        // not attached.
        if (!isInEditMode) {
            snapHelper.attachToRecyclerView(getCachedView(R.id.rvBanner)!! as RecyclerView)
            (getCachedView(R.id.rvBanner)!! as RecyclerView).adapter = adapter
            bindListeners()
        }
        (getCachedView(R.id.llTimer)!! as LinearLayout).gravity = if (RealmUser.getUser().currentCar == null) Gravity.CENTER_VERTICAL else Gravity.CENTER

        val paddingBig = context.resources.getDimensionPixelOffset(R.dimen.padding)
        val paddingSmall = if (RealmUser.getUser().currentCar == null) context.resources.getDimensionPixelOffset(R.dimen.paddingMini) else paddingBig
        ViewSizeUtils.setMarginTop(getCachedView(R.id.tvTitle)!! as TextView, paddingSmall)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Heights are captured on the first measure. The timer height is taken later if the promotion
        // arrives after that.
        if (state != -1) {
            // A promotion set after the first pass leaves timerHeight at 0, so the row is measured
            // here at the view's exact width and unbounded height.
            if (timerHeight == 0 && promotion != null) {
                // Measured on its own: inside a closed banner of height 0 the row measures 0.
                val llTimer = getCachedView(R.id.llTimer)!! as LinearLayout
                llTimer.measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                timerHeight = llTimer.measuredHeight
                // A closed banner is collapsed again so its height grows from 0 to the new timer
                // height.
                if (timerHeight > 0 && state == STATE_CLOSED) setProgress(0f)
            }
            return
        }
        // State is still -1 here, so this part runs once; every later measure takes the early
        // return above.
        bannerHeight = (getCachedView(R.id.clBanner)!! as ConstraintLayout).measuredHeight
        timerHeight = if (promotion == null) 0 else (getCachedView(R.id.llTimer)!! as LinearLayout).measuredHeight
        // Defaults to open when nothing is saved yet. Open needs no setProgress because the layout
        // already has its full height. Closed sets state first, because setProgress ignores calls
        // while state is -1.
        val expanded = PrefsUtils.getBoolean(context, "PREF_BANNER_EXPANDED", true)
        if (expanded) {
            state = STATE_OPEN
        } else {
            state = STATE_CLOSED
            setProgress(state.toFloat())
        }
    }

    /**
     * Removing the scroll listener before adding it keeps a repeated call from registering it
     * twice.
     */
    private fun bindListeners() {
        ViewUtils.setOnClick(getCachedView(R.id.llTimer)!! as LinearLayout) { setProgressWithAnimation(STATE_OPEN) }
        ViewUtils.setOnClick(getCachedView(R.id.btnClose)!! as ImageButton) { setProgressWithAnimation(STATE_CLOSED) }
        (getCachedView(R.id.rvBanner)!! as RecyclerView).removeOnScrollListener(scrollListener)
        (getCachedView(R.id.rvBanner)!! as RecyclerView).addOnScrollListener(scrollListener)
    }

    private fun setProgressWithAnimation(targetState: Int) {
        // Opening runs from 0 to 1 and closing from 1 to 0; any other target behaves like closing.
        val (start, end) = when (targetState) {
            STATE_OPEN -> 0f to 1f
            STATE_CLOSED -> 1f to 0f
            else -> 1f to 0f
        }

        // Each frame of the 500 ms animation feeds setProgress, which moves state through
        // STATE_ANIMATING to the end state.
        val progressAnimator = ValueAnimator.ofFloat(start, end).setDuration(500)
        progressAnimator.addUpdateListener {
            setProgress(it.animatedValue as Float)
        }

        val animatorSet = AnimatorSet()
        animatorSet.play(progressAnimator)
        animatorSet.start()
    }

    fun setProgress(progress: Float) {
        // Does nothing before the first measure, when bannerHeight and timerHeight are not yet
        // known.
        if (state == -1) return
        offset = progress
        (getCachedView(R.id.clBanner)!! as ConstraintLayout).alpha = progress

        // The banner never collapses below the timer row
        val height_ = (bannerHeight * progress).toInt()
        // With bannerHeight 400 and timerHeight 60, progress 0.5 gives a height of 200, but 0.1
        // gives 40, which is raised to 60.
        ViewSizeUtils.setHeight(this, if (height_ <= timerHeight) timerHeight else height_)

        // Banner and timer cross-fade: at progress 0.25 the banner alpha is 0.25 and the timer
        // alpha is 0.75.
        if (promotion != null) (getCachedView(R.id.llTimer)!! as LinearLayout).alpha = 1 - progress

        // Only the exact ends 0 and 1 save the preference read by onMeasure; every value between
        // them sets STATE_ANIMATING.
        state = when (progress) {
            0f -> {
                PrefsUtils.putBoolean(context, "PREF_BANNER_EXPANDED", false)
                STATE_CLOSED
            }
            1f -> {
                PrefsUtils.putBoolean(context, "PREF_BANNER_EXPANDED", true)
                STATE_OPEN
            }
            else -> STATE_ANIMATING
        }
    }

    /**
     * These initializers run before any constructor body, so initLayout can already attach the
     * adapter and the scroll listener.
     */
    private val adapter: BannerAdapter = BannerAdapter(ImageClickHandler())
    private val snapHelper: ob = ob()
    private val scrollListener = ScrollListener()

    fun setData(banners: ArrayList<Image>) {
        adapter.setItems(banners)
    }

    private var viewCache: HashMap<Int, View?>? = null

    // Looks a view up by id once and keeps it for later calls
    open fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    inner class ImageClickHandler : CarsAdapterListener<Image>() {
        /**
         * DEEPLINK links go through DeepLinkManager and WEBVIEW links open their URL. A missing
         * link, a missing type or any other type falls through to an error report.
         */
        override fun onItemClick(banner: Image) {
            val type = banner.infoLink?.type
            if (type != null) {
                when (type) {
                    LinkType.DEEPLINK -> {
                        // Handlers are cleared and all ten registered again on each tap, so
                        // repeated taps do not pile up duplicates.
                        DeepLinkManager.clearHandlers()
                        DeepLinkManager.addHandler(DeepLinkHandler1())
                        DeepLinkManager.addHandler(DeepLinkHandler2())
                        DeepLinkManager.addHandler(DeepLinkHandler3())
                        DeepLinkManager.addHandler(DeepLinkHandler4())
                        DeepLinkManager.addHandler(DeepLinkHandler5())
                        DeepLinkManager.addHandler(DeepLinkHandler6())
                        DeepLinkManager.addHandler(DeepLinkHandler7())
                        DeepLinkManager.addHandler(DeepLinkHandler8())
                        DeepLinkManager.addHandler(DeepLinkHandler9())
                        DeepLinkManager.addHandler(DeepLinkHandler10())

                        // infoLink is non-null here because type was read from it.
                        val linkInfo = LinkInfoParser.parse(banner.infoLink!!.info)
                        DeepLinkManager.handle(Uri.parse(linkInfo.url), linkInfo)
                        return
                    }
                    LinkType.WEBVIEW -> {
                        val linkInfo = LinkInfoParser.parse(banner.infoLink!!.info)
                        WebUtils.openUrl(context, linkInfo.url)
                        return
                    }
                    else -> {}
                }
            }
            ErrorReporter.report(Exception("Type link not found"))
        }
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val position = (recyclerView.layoutManager as LinearLayoutManager).r()
            // A negative position from the layout manager ends the callback without recording
            // anything.
            if (position < 0) return

            val image = ((getCachedView(R.id.rvBanner)!! as RecyclerView).adapter as BannerAdapter).getItem(position) as Image?
            val name = image?.name
            // On each scroll callback, the name of the banner at that position, when it has one,
            // is added to CarCache's banner views.
            if (name != null) CarCache().bannerViews().add(name)
        }
    }

    /**
     * STATE_CLOSED and STATE_OPEN equal the progress values 0 and 1, which onMeasure relies on in
     * setProgress(state.toFloat()).
     */
    companion object {
        const val STATE_ANIMATING = 2
        const val STATE_CLOSED = 0
        const val STATE_OPEN = 1
    }
}
