/*
 * Adds the held view to a given container on the main dispatcher, then runs an optional callback
 * with that view.
 */
package ui.view

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewAttacher(private val view: View) : ContentAttacher {

    override suspend fun attachView(
        container: ViewGroup,
        action: ((View) -> Unit)?
    ): Unit = withContext(Dispatchers.Main) {
        // addView throws IllegalStateException if the view already has a parent.
        container.addView(view)
        action?.invoke(view)
    }
}
