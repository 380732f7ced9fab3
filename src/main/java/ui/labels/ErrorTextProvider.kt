/*
 * Reads the generic error string lazily on first request, with no thread locking, and hands back
 * that same cached string afterwards.
 */
package ui.labels

import android.content.Context
import app.resources7.ResourceIds

/**
 * Provides the generic error message.
 * */
class ErrorTextProvider(private val context: Context) : ErrorTextSource {
    private val errorMessage: String by lazy(LazyThreadSafetyMode.NONE) { loadErrorMessage() }

    private fun loadErrorMessage(): String = context.getString(ResourceIds.something_wrong)

    override fun defaultErrorMessage(): String = errorMessage
}
