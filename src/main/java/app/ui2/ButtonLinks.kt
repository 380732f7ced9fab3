/*
 * Turns the first occurrence of a substring in a compound button's label into a clickable link. An
 * existing SpannableString is reused so spans set earlier are kept. bindLink does nothing for a
 * null link; otherwise it links the link's title with underline.
 */
package app.ui2

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.CompoundButton
import android.widget.TextView
import de.lanvivex.domain.system.data.LinkUI

object ButtonLinks {

    fun linkText(button: CompoundButton, subText: String?, underline: Boolean = true, click: (() -> Unit)? = null) {

        val text = if (button.text is SpannableString) {
            button.text as SpannableString
        } else SpannableString(button.text)
        val span = ButtonLinkSpan(click, underline, button)
        if (subText != null) {
            // indexOf finds only the first match. If the substring is absent the method returns
            // without touching the button. A null subText adds no span but still applies the
            // movement method and text.
            val start: Int = button.text.indexOf(subText)
            if (start > -1) {
                text.setSpan(span, start, start + subText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else return
        }
        button.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight colour hides the background LinkMovementMethod would paint
        // behind the pressed link.
        button.highlightColor = 0
        button.setText(text, TextView.BufferType.SPANNABLE)
    }

    fun bindLink(
        textView: CompoundButton,
        link: LinkUI?,
        click: (() -> Unit)?,
    ) {
        link?.let { linkText(textView, it.title, true, click = click) }
    }
}
