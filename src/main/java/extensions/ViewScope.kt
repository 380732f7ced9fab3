package extensions

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * The scope of the view tree's lifecycle owner: its jobs are cancelled with the owner. Null when the view has no
 * lifecycle owner (not attached yet).
 */
val View.viewScope: CoroutineScope?
    get() = findViewTreeLifecycleOwner()?.lifecycleScope
