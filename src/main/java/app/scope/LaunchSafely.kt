package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import launcher.Launchable
import kotlin.coroutines.CoroutineContext

/** Launches [block] in [owner]'s scope; a failure is swallowed instead of cancelling the scope. */
fun Launchable.launchSafely(
    owner: ViewModel,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = owner.viewModelScope.launch(context + CoroutineExceptionHandler { _, _ -> }) { block() }
