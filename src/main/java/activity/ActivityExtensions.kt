/*
 * Views an Activity as a LifecycleOwner and gets its coroutine scope; both are null for non-owner
 * activities.
 */
package activity

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

val Activity.lifecycleOwner: LifecycleOwner?
    get() = this as? LifecycleOwner

val Activity.scope: LifecycleCoroutineScope?
    get() = (this as? LifecycleOwner)?.lifecycleScope
