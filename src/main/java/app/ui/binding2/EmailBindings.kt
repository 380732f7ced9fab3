/*
 * Data-binding adapter that shows an email address inside a localized sentence and hides the
 * TextView when the address is empty.
 */
package app.ui.binding2

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import app.resources10.StringIds
import app.resources6.FontResIds
import app.ui.extensions.ResourceUtils
import app.ui.extensions.getFont
import spannable.SpannableBuilder

object EmailBindings {

    /**
     * Bind TextView with email.
     *
     * The visibility logic is being handled here.
     */
    @BindingAdapter("bindEmail")
    @JvmStatic
    fun TextView.bindEmail(email: String) {
        isVisible = email.isNotEmpty()

        // The email fills the details_will_be_sent string and is then appended as its own part in
        // the Roboto Medium font.
        text = SpannableBuilder()
            .append(ResourceUtils.getString(this, StringIds.details_will_be_sent, email))
            .append(getFont(FontResIds.roboto_medium), email)
            .build()
    }
}
