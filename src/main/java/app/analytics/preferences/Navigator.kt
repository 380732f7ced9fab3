package app.analytics.preferences

import android.os.Bundle

/**
 * Opens a screen by its route alias (a fragment's class name) with its arguments.
 */
interface Navigator {
    fun navigate(alias: String, bundle: Bundle)
}
