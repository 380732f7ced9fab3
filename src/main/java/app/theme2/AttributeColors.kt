/*
 * Adds an Int extension that resolves a theme attribute to a color, or 0 when unresolved.
 */
package app.theme2

import android.content.Context
import androidx.core.content.res.use

object AttributeColors {
    @JvmStatic
    fun Int.resolveColor(context: Context): Int = context.obtainStyledAttributes(intArrayOf(this)).use {
        it.getColor(0, 0)
    }
}
