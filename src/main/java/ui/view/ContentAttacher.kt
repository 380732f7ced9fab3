package ui.view

import android.view.View
import android.view.ViewGroup

/** Puts a loaded view into a container, then runs the action on it (ViewAttacher). */
interface ContentAttacher {
    suspend fun attachView(container: ViewGroup, action: ((View) -> Unit)?)
}
