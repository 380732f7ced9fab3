/*
 * Shows a countdown as the text of a single view, either as plain " : "-joined parts or with each
 * part wrapped in its own RoundedBackgroundSpan. Span use and colors come from styleable
 * attributes read once in initAttributes, which also creates the timer and an anonymous ticker.
 * start() loads a date, renders once, and starts ticking unless the countdown is finished. Each
 * tick refreshes the timer and posts tickRunnable, which calls updateText. Window attach and
 * detach start and stop the ticker.
 */
package de.lanvivex.ui.component.timer

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.resources6.ColorResources
import app.ui.span.CountdownTicker
import app.ui.span.CountdownTimer
import app.ui.span.RoundedBackgroundSpan
import app.ui.extensions.getColor
import app.resources8.ViewStyleables
import spannable.SpannableBuilder

/**
 * Countdown timer shown as text in a single view, optionally with rounded background spans
 * around each time part.
 */
class TimerTextView : AppCompatTextView {

    var timerType: Int = 0
        private set
    private var timeWatch: CountdownTimer? = null
    private var ticker: CountdownTicker? = null
    private val handler = Handler()
    private val tickRunnable = Runnable { updateText() }
    private var roundedBackgroundSpan: Boolean = false
    /**
     * Both colors stay 0 unless at least one color attribute is present, and appendTime treats a
     * pair of zeros as "use the span's defaults".
     */
    private var backgroundColor: Int = 0
    private var textColor: Int = 0

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // With defStyleAttr and defStyleRes both 0, values come only from the XML attributes, its
        // style and the theme, not from the defStyleAttr the constructor received.
        val ta = context.obtainStyledAttributes(
            attrs,
            ViewStyleables.TimerTextView,
            0,
            0
        )
        roundedBackgroundSpan = ta.getBoolean(
            ViewStyleables.TimerTextView_roundedBackgroundSpan,
            false
        )
        // If either attribute is set, both fields are filled. For example, setting only textColor
        // to red gives a WHITE background and red text, while setting only backgroundColor leaves
        // the text almost_black.
        if (ta.hasValue(ViewStyleables.TimerTextView_backgroundColor) ||
            ta.hasValue(ViewStyleables.TimerTextView_textColor)
        ) {
            backgroundColor = ta.getColor(ViewStyleables.TimerTextView_backgroundColor, Color.WHITE)
            textColor = ta.getColor(ViewStyleables.TimerTextView_textColor,
                getColor(this, ColorResources.almost_black)
            )
        }
        ta.recycle()

        timeWatch = CountdownTimer()
        // The anonymous object captures this view strongly and, unlike TimerLayout's callback,
        // stops on isFinished rather than isExpired.
        ticker = object : CountdownTicker() {
            override fun onTick() {
                if (timeWatch?.isFinished == true) {
                    stopTicker()
                    return
                }
                timeWatch?.refresh()
                handler.post(tickRunnable)
            }
            override fun onFinish() = Unit
        }
    }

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
    }

    fun updateText() {
        val tw = timeWatch ?: return
        val days = tw.days
        val hasDays = days > 0
        
        if (roundedBackgroundSpan) {
            updateTextWithSpans(tw, hasDays)
        } else {
            // With days the text has four parts, like formatDays : formatHours : formatMinutes :
            // formatSeconds; without days it has three, led by formatTotalHours.
            val rootText = if (hasDays) {
                "${tw.formatDays()} : ${tw.formatHours()} : ${tw.formatMinutes()} : ${tw.formatSeconds()}"
            } else {
                "${tw.formatTotalHours()} : ${tw.formatMinutes()} : ${tw.formatSeconds()}"
            }
            text = rootText
        }
    }
    
    /**
     * Every part except the last is followed by a separator, so a countdown with days gets four
     * spans and three " : " separators.
     */
    fun updateTextWithSpans(timeWatch: CountdownTimer, hasDays: Boolean) {
        val builder = SpannableBuilder()
        
        if (hasDays) {
            appendTime(builder, timeWatch.formatDays(), true)
            appendTime(builder, timeWatch.formatHours(), true)
        } else {
            appendTime(builder, timeWatch.formatTotalHours(), true)
        }
        
        // Minutes and seconds
        appendTime(builder, timeWatch.formatMinutes(), true)
        appendTime(builder, timeWatch.formatSeconds(), false)
        
        setText(builder.build())
    }
    
    /**
     * A new span object is made for each part, because setting one span object on a Spannable
     * again moves it instead of adding a second range. If both colors are explicitly 0, the result
     * is the same as leaving them unset.
     */
    fun appendTime(builder: SpannableBuilder, time: String, addSeparator: Boolean): SpannableBuilder {
        // Default span colors unless colors were set through attributes
        val span = if (backgroundColor == 0 && textColor == 0) {
            RoundedBackgroundSpan()
        } else {
            RoundedBackgroundSpan(backgroundColor, textColor)
        }
        builder.append(span, time)
        
        if (addSeparator) {
            // The separator is appended with no span, so it has no rounded background.
            builder.append(" : ")
        }
        return builder
    }

    fun start(dateText: String?, type: Int) {
        timerType = type
        // As in TimerLayout, a null date keeps the earlier countdown and only stores the type and
        // re-renders.
        if (dateText != null) timeWatch?.startCountdown(dateText)
        updateText()
        if (timeWatch?.isFinished == true) {
            stopTicker()
            return
        }
        ticker?.start()
    }

    override fun hasOverlappingRendering() = false
}
