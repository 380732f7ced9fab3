/*
 * Builds a Spannable from s with a grey foreground span from index 0 to end, using the
 * new_background_grey color resource read through getColorCompat.
 */
package ui.helpers

import android.content.Context
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import app.resources6.ColorResources
import app.ui.extensions.getColorCompat
import spannable.SpannableBuilder

object SpannableHelper {

    @Suppress("SameParameterValue")
    fun highlightWithGrey(context: Context, s: String?, end: Int): Spannable =
        SpannableBuilder(s)
            .setSpan(
                ForegroundColorSpan(context.getColorCompat(ColorResources.new_background_grey)),
                0, // start
                end // end
            )
            .build()
}
