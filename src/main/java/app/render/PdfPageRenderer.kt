/*
 * Serializes page rendering on a PdfRenderer. enqueueRender launches a coroutine that sends a
 * RenderTask into a channel, and a single consumer started at construction renders tasks one at a
 * time in arrival order. When the channel ends, the consumer logs and closes the renderer; close
 * cancels the channel and scope and also registers a renderer close for when the scope's job
 * completes.
 */
package app.render

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class PdfPageRenderer(private val renderer: PdfRenderer) {

    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Unbuffered channel, so each send suspends until the consumer takes the task.
     */
    private val requests = Channel<RenderTask>()

    init {
        scope.launch {
            performTasks()
            LogInstrumentation.e("PDF", "performTasks() completed")
            renderer.close()
        }
    }

    fun enqueueRender(pageIndex: Int, bitmapToDraw: Bitmap, onComplete: () -> Unit) {
        scope.launch {
            requests.send(
                RenderTask(
                    pageIndex,
                    bitmapToDraw,
                    renderer,
                    onComplete
                )
            )
        }
    }

    val pageCount: Int get() = renderer.pageCount

    fun close() {
        requests.cancel()
        scope.cancel()
        scope.coroutineContext[Job]?.invokeOnCompletion { renderer.close() }
    }

    // Renders queued pages one after another until the channel ends.
    private suspend fun performTasks() {
        requests.receiveAsFlow().collect {
            it.renderPage()
        }
    }
}
