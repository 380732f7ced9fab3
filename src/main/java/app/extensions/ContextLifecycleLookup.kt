package app.extensions

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

fun Context.getLifecycleOf(): Lifecycle? {
    return findLifecycleOwner()?.lifecycle
}

/**
 * A plain cast with no unwrapping of ContextWrapper, so wrapped contexts yield null.
 */
fun Context.findLifecycleOwner(): LifecycleOwner? = this as? LifecycleOwner
