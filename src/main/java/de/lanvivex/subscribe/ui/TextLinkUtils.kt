package de.lanvivex.subscribe.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

object TextLinkUtils {

    /** Makes [linkPart] of the view's text a link that runs [listener], drawn in [colorRes]. */
    fun setClickablePart(view: TextView, linkPart: String, listener: View.OnClickListener, colorRes: Int) {
        val text = view.text.toString()
        val start = text.indexOf(linkPart)
        if (start < 0) return
        view.text = SpannableString(text).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onClick(widget)

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(view.context, colorRes)
                }
            }, start, start + linkPart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
