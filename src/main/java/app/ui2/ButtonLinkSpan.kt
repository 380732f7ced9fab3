/*
 * Clickable span for a compound button's label. A click cancels the widget's pending input events
 * and runs the optional callback, if any. Drawing applies the underline flag and a fixed blue
 * colour resolved through the button.
 */
package app.ui2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import app.resources6.ColorResources
import app.ui.extensions.getColor

class ButtonLinkSpan(
    private val function: (() -> Unit)?,
    private val underline: Boolean,
    private val button: CompoundButton,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        widget.cancelPendingInputEvents()
        function?.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underline
        ds.color = button.getColor(ColorResources.really_blue)
    }
}
