/*
 * Builds a FileResolver by returning a new FileDownloader from the given context and dispatcher
 * provider on every call.
 */
package app.pipeline.factory

import android.content.Context
import dispatchers.DispatcherProvider
import filedownload.FileDownloader
import filedownload.FileResolver

object PipelineFactory {
    fun createPipeline(
        context: Context,
        dispatcherProvider: DispatcherProvider
    ): FileResolver =
        FileDownloader(
            context,
            dispatcherProvider
        )
}
