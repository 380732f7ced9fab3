package spannable

import android.widget.TextView

/**
 * How a link span looks and acts: underlined or not, its colour when given, and what a click does.
 * The text view, when given, is made to pass clicks on to its links.
 */
class LinkSpanOptions(
    val textView: TextView?,
    val underline: Boolean,
    val onClick: (() -> Unit)?,
    val color: Int? = null
) {

    class Builder {
        private var textView: TextView? = null
        private var underline = true
        private var onClick: (() -> Unit)? = null
        private var color: Int? = null

        fun textView(view: TextView) = apply { textView = view }

        fun underline(underline: Boolean) = apply { this.underline = underline }

        fun onClick(action: () -> Unit) = apply { onClick = action }

        fun color(color: Int) = apply { this.color = color }

        fun build() = LinkSpanOptions(textView, underline, onClick, color)
    }
}
