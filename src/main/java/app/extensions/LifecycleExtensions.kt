package app.extensions

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.CoroutineContext

/**
 * Обработка потока с автоматическим учетом текущего статуса через suspending-функцию.
 *
 * Эта функция автоматически отменяет сбор, если lifecycle выходит за [state]
 * и возобновляет сбор когда lifecycle возвращается.
 *
 * Пример:
 * ```kotlin
 * viewLifecycleOwner.lifecycleScope.launch {
 *     flow.collectOnLifecycle(viewLifecycleOwner.lifecycle) { state ->
 *        render(state)
 *   }
 * }
 * ```
 * */

suspend fun <T> Flow<T>.collectOnLifecycle(
    lifecycle: Lifecycle,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    action: (T) -> Unit
) {
    // flowWithLifecycle stops upstream collection when the lifecycle drops below state and
    // restarts it on return; with the CREATED default, it collects until DESTROYED.
    this.flowWithLifecycle(lifecycle, state).collectLatest { action(it) }
}

/**
 * Returns null when neither this view nor any ancestor has a ViewTreeLifecycleOwner, for example
 * before attachment.
 */
fun View.getViewScope(): CoroutineScope? {
    val lifecycleOwner = findViewTreeLifecycleOwner()
    return lifecycleOwner?.let {
        it.lifecycleScope
    }
}

// Возвращает lifecycleScope контекста, если контекст является LifecycleOwner
fun Context.getContextScope(): LifecycleCoroutineScope? {
    // Only a Context that itself implements LifecycleOwner yields a scope; a ContextWrapper around
    // an activity returns null.
    val lifecycleOwner = findLifecycleOwner()
    return lifecycleOwner?.let {
        it.lifecycleScope
    }
}

/**
 * Launches a new coroutine in the lifecycle scope when lifecycle is at least in the RESUMED state.
 * The coroutine will be executed in the specified dispatcher context.
 *
 * @param context The coroutine context to use for launching the coroutine
 * @param block The suspending block to execute when lifecycle reaches RESUMED state
 */
fun LifecycleOwner.launchOnResumed(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) {
    // repeatOnLifecycle suspends until DESTROYED, starting block on each RESUMED entry and
    // cancelling it on leaving RESUMED; each call adds another loop.
    lifecycleScope.launch(context) {
        this@launchOnResumed.repeatOnLifecycle(Lifecycle.State.RESUMED, block)
    }
}
