package text

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import androidx.preference.Preference
import app.ui.extensions.toHexString
import de.lanvivex.domain.system.data.AnnotatedStringUI
import spannable.SpannableBuilder

/** Shows an annotated string as a preference's title: its text with the highlights' colours. */
object AnnotatedTextBinder {

    fun bind(preference: Preference, annotatedText: AnnotatedStringUI) {
        val spannable = SpannableBuilder(annotatedText.text)
        annotatedText.highlights.forEach {
            // As in setAnnotatedText, only positive colour values get a colour span.
            if (it.color > 0) {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(it.color.toHexString())), it.position, it.position + it.length
                )
            }
        }
        preference.title = spannable.build()
    }
}
