/*
 * A clickable text span drawn in a set link color. On click, it flips readMore on the host
 * ReadMoreTextView and reports the new value to its listener.
 */
package readmore

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import de.lanvivex.ui.component.text.readMore.ReadMoreTextView

internal open class ReadMoreSpan : ClickableSpan() {

    // Link color
    private var color = 0

    fun setColor(color: Int) {
        this.color = color
    }

    fun setLinkColor(linkColor: Int) {
        color = linkColor
    }

    override fun onClick(widget: View) {
        // This cast throws if the span is clicked inside any other kind of view.
        val readMoreTextView = widget as ReadMoreTextView

        readMoreTextView.readMore = !readMoreTextView.readMore

        readMoreTextView.readMoreListener?.onAction(readMoreTextView.readMore)
    }

    override fun updateDrawState(drawState: TextPaint) {
        drawState.color = color
    }

}
