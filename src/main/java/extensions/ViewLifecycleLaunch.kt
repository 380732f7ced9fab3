package extensions

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] on [mainDispatcher] once the view tree's lifecycle owner is resumed. Null, and nothing runs, when the
 * view has no lifecycle owner; the job is cancelled with the owner.
 */
fun View.launchWhenResumed(mainDispatcher: CoroutineDispatcher, block: () -> Unit): Job? =
    findViewTreeLifecycleOwner()?.let { owner ->
        owner.lifecycleScope.launch(mainDispatcher) { owner.withResumed(block) }
    }
