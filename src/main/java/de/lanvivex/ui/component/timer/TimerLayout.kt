/*
 * Shows a countdown as separate day, hour, minute and second text views inside a layout that is
 * inflated into this LinearLayout. The layout comes from the styleable layout attribute, or
 * layout_timer by default. start() loads a date into the CountdownTimer, renders it once, and
 * starts the ticker unless the countdown has already finished. On each tick the TickCallback
 * refreshes the timer and posts tickRunnable to the handler, and that runnable calls updateTime to
 * write the parts. Attaching to a window starts the ticker and detaching stops it, and the ticker
 * reaches the layout only through a weak reference.
 */
package de.lanvivex.ui.component.timer

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.span.CountdownTicker
import app.ui.span.CountdownTimer
import app.resources8.IdResources
import app.resources8.LayoutResources
import app.resources8.ViewStyleables
import java.lang.ref.WeakReference

/**
 * Countdown timer layout that shows days, hours, minutes and seconds in separate text views
 * of an inflated layout. The days block is hidden when no full day is left.
 */
class TimerLayout : LinearLayout {

    /**
     * Set only by start() and readable from outside; nothing in this class uses it for rendering.
     */
    var timerType: Int = 0
        private set
    private var timeWatch: CountdownTimer? = null

    private var daysText: TextView? = null
    private var hoursText: TextView? = null
    private var minutesText: TextView? = null
    private var secondsText: TextView? = null

    private var ticker: CountdownTicker? = null
    /**
     * A Handler made with no Looper argument binds to the Looper of the thread that builds the
     * view, so every posted tickRunnable runs on that thread.
     */
    private val handler = Handler()
    /**
     * Kept as a single instance so that removeCallbacks in onDetachedFromWindow can drop a post
     * that is still pending.
     */
    private val tickRunnable = Runnable { updateTime() }

    constructor(context: Context?) : super(context) {
        // Uses getContext() from the base view rather than the nullable parameter, so initViews
        // receives the view's own context.
        initViews(getContext(), null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }

    /**
     * The order matters, because findViewById can only find the counter views after inflate has
     * added them as children of this layout.
     */
    fun initViews(context: Context, attrs: AttributeSet?) {
        gravity = Gravity.CENTER_VERTICAL
        clipToPadding = false

        val typedArray = context.obtainStyledAttributes(attrs, ViewStyleables.TimerLayout)
        val layoutResId =
            typedArray.getResourceId(ViewStyleables.TimerLayout_layout, LayoutResources.layout_timer)
        // With a null attrs the default layout id is used; the array is recycled as soon as the id
        // has been read.
        typedArray.recycle()

        inflate(context, layoutResId, this)

        // Collect references to counter text views.
        daysText = findViewById(IdResources.tvTimeDays)
        hoursText = findViewById(IdResources.tvTimeHr)
        minutesText = findViewById(IdResources.tvTimeMin)
        secondsText = findViewById(IdResources.tvTimeSec)

        // Starts with no date, so nothing meaningful is shown until start() passes one in.
        timeWatch = CountdownTimer()

        // The ticker references the layout only weakly.
        ticker = TickCallback(WeakReference(this))
    }

    /**
     * Update text values and visibility of blocks based on the remaining time.
     */
    fun updateTime() {
        // Copied into a local so the mutable property can be smart-cast after the null check.
        val timeWatch = this.timeWatch
        if (timeWatch != null) {
            val daysTimer = timeWatch.days
            // For example, with 1 day left the days block is shown and hours uses formatHours;
            // with 0 days it is hidden and hours uses formatTotalHours in its place.
            val showDays = daysTimer > 0

            setupDaysVisibility(if (showDays) View.VISIBLE else View.GONE)

            if (showDays) {
                daysText?.text = timeWatch.formatDays()
                hoursText?.text = timeWatch.formatHours()
            } else {
                hoursText?.text = timeWatch.formatTotalHours()
            }

            minutesText?.text = timeWatch.formatMinutes()
            secondsText?.text = timeWatch.formatSeconds()
        }
    }

    /**
     * Applies the given time and timer type, then starts ticking unless the timer is finished.
     */
    fun start(dateText: String?, type: Int) {
        timerType = type
        // A null dateText keeps whatever countdown was loaded earlier and only stores the type and
        // re-renders.
        if (dateText != null) {
            timeWatch?.startCountdown(dateText)
        }

        updateTime()

        // Checked after updateTime, so a finished countdown still shows its final values once
        // before the ticker stops.
        if (timeWatch?.isFinished == true) {
            stopTicker()
            return
        }

        ticker?.start()
    }

    // Control ticker lifecycle
    fun startTicker() {
        ticker?.start()
    }

    fun stopTicker() {
        ticker?.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTicker()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTicker()
        // Removes a post queued by the last tick, so updateTime does not run after the view has
        // left the window.
        handler.removeCallbacks(tickRunnable)
    }

    /**
     * Returning false lets the framework apply alpha while drawing without first rendering into an
     * offscreen layer.
     */
    override fun hasOverlappingRendering() = false

    /**
     * The weak reference stops the ticker from keeping the layout alive; once the layout has been
     * collected, every tick does nothing.
     */
    private class TickCallback(private val reference: WeakReference<TimerLayout>) : CountdownTicker() {
        override fun onFinish() {
            // No specific action needed
        }

        override fun onTick() {
            val layout = reference.get()
            if (layout != null) {
                val timer = layout.timeWatch
                // An expired timer stops ticking at once and skips both the refresh and the UI
                // post.
                if (timer?.isExpired == true) {
                    layout.stopTicker()
                    return
                }
                timer?.refresh()
                // Posting rather than calling updateTime directly makes the text update on the
                // handler's thread.
                layout.handler.post(layout.tickRunnable)
            }
        }
    }

    private fun setupDaysVisibility(visibility: Int) {
        // The first two children hold the days block.
        getChildAt(0).visibility = visibility
        getChildAt(1).visibility = visibility
    }
}
