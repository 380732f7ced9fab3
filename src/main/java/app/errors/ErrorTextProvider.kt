/*
 * Supplies an error message string read from resources on first request, then cached for reuse.
 */
package app.errors

import android.content.Context
import app.resources7.ResourceIds

class ErrorTextProvider(private val context: Context) : TextProvider {
    private val errorText by lazy { loadErrorText() }

    override fun getText(): String = errorText

    private fun loadErrorText() = context.getString(ResourceIds.something_wrong)
}
