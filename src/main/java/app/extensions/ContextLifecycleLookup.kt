/*
 * Looks up the lifecycle owner or the activity behind an Android Context.
 */
package app.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

fun Context.getLifecycleOf(): Lifecycle? {
    return findLifecycleOwner()?.lifecycle
}

fun Context.findLifecycleOwner(): LifecycleOwner? = this as? LifecycleOwner

/**
 * The activity behind this context, unwrapping ContextWrappers; throws when there is none.
 */
fun Context.getActivity(): Activity {
    var context: Context = this
    // Walks the baseContext chain until it finds an Activity; a Context that is neither an
    // Activity nor a ContextWrapper ends the walk with an exception.
    while (context !is Activity) {
        context = (context as? ContextWrapper)?.baseContext
            ?: throw IllegalStateException("No activity behind $this")
    }
    return context
}
