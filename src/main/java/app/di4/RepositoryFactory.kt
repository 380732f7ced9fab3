package app.di4

import android.content.Context
import dispatchers.DispatcherProvider
import app.files.MediaFileSaver
import app.files.FileSaver

object RepositoryFactory {
    /**
     * Returns a new MediaFileSaver per call, seen only as FileSaver.
     */
    fun createRepository(
        context: Context,
        dispatcherProvider: DispatcherProvider
    ): FileSaver = MediaFileSaver(context, dispatcherProvider)
}
