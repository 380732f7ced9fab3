/*
 * Creates a TextProvider as an ErrorTextProvider bound to the given Context.
 */
package app.injection.providers

import android.content.Context
import app.errors.ErrorTextProvider
import app.errors.TextProvider

class ContextStorageFactory {
    fun createStorage(context: Context): TextProvider {
        return ErrorTextProvider(context)
    }
}
