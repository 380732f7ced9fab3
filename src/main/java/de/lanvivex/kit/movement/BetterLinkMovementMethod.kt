package de.lanvivex.kit.movement

import android.text.Spannable
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.MotionEvent
import android.widget.TextView

/** Link movement method that hands a tapped URL to its click listener before opening it. */
open class BetterLinkMovementMethod : android.text.method.LinkMovementMethod() {
    private var onLinkClickListener: e_2? = null

    /** Sets the listener asked first when a link is tapped; null leaves the plain opening. */
    fun i(listener: e_2?): BetterLinkMovementMethod {
        onLinkClickListener = listener
        return this
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val layout = widget.layout
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val span = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            // A listener that handles the URL ends the tap; otherwise the link opens as usual.
            if (span != null && onLinkClickListener?.a(widget, span.url) == true) return true
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    /** Link click listener: returns true when it handled the URL. */
    interface e_2 {
        fun a(textView: TextView, url: String?): Boolean
    }

    /** Listener that handles no URL, so each link opens as usual; subclasses take over some URLs. */
    open class c_2 : e_2 {
        override fun a(textView: TextView, url: String?): Boolean = false
    }

    companion object i {
        private val shared by lazy { BetterLinkMovementMethod() }

        fun getInstance(): BetterLinkMovementMethod = shared

        /**
         * Sets a new instance as the view's movement method and links the plain URLs the mask
         * names; the links already in the text (HTML anchors) stay.
         */
        fun c(linkifyMask: Int, textView: TextView): BetterLinkMovementMethod {
            val method = BetterLinkMovementMethod()
            textView.movementMethod = method
            val text = textView.text as? Spannable ?: return method
            val anchors = text.getSpans(0, text.length, URLSpan::class.java)
                .map { Triple(it, text.getSpanStart(it), text.getSpanEnd(it)) }
            Linkify.addLinks(text, linkifyMask)
            anchors.forEach { (span, start, end) -> text.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            return method
        }
    }
}
