package de.lanvivex.subscribe.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import spannable.LinkSpanOptions
import spannable.SpannableBuilder

object TextLinkUtils {

    /** Makes [linkPart] of the view's text a link that runs [listener], drawn in [colorRes]. */
    fun setClickablePart(view: TextView, linkPart: String, listener: View.OnClickListener, colorRes: Int) {
        val text = view.text.toString()
        if (text.indexOf(linkPart) < 0) return
        val options = LinkSpanOptions(view, true, { listener.onClick(view) }, ContextCompat.getColor(view.context, colorRes))
        view.text = SpannableBuilder(text).appendWithSpan(options, linkPart).build()
    }
}
