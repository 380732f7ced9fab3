package app.input

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import reporting.ErrorReporter

/**
 * TextWatcher that debounces text changes through the owner's lifecycle scope.
 */
abstract class TextChangeWatcher(
    private val owner: LifecycleOwner? = null
) : TextWatcher {
    /**
     * Pending debounce, replaced on every edit so only the last one fires.
     */
    private var debounceJob: Job? = null

    companion object {
        private fun logError(message: String, throwable: Throwable?) =
            ErrorReporter().report(message)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // Cancel previous debounce job if any
        debounceJob?.cancel()

        // Create and store new debounce job only if the owner lifecycleScope is available
        debounceJob = owner?.lifecycleScope?.let { scope ->
            val logMessage: String = ErrorReporter().captureMessage().orEmpty()
            // The live Editable is captured, so the callback sees the text as it is when the delay
            // ends.
            scope.launch {
                delay(timeMillis = 300) // debounce delay
                onDebouncedTextChanged(text = editable)
            }.apply {
                // Reports only when the job ends with a failure; normal completion and cancellation are not reported.
                invokeOnCompletion { cause ->
                    if (cause != null && cause !is CancellationException) {
                        logError(
                            message = logMessage,
                            throwable = cause
                        )
                    }
                }
            }
        }

        // If there's no lifecycleScope available, execute the callback immediately
        if (debounceJob == null) {
            // Without an owner there is no debounce, and every edit calls back at once.
            onDebouncedTextChanged(text = editable)
        }
    }

    /**
     * Called with the text once typing has paused.
     */
    abstract fun onDebouncedTextChanged(text: Editable)

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
