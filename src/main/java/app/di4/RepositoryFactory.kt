package app.di4

import android.content.Context
import dispatchers.DispatcherProvider
import app.files.MediaFileSaver
import app.files.Repository

object RepositoryFactory {
    /**
     * Returns a new MediaFileSaver per call, seen only as Repository.
     */
    fun createRepository(
        context: Context,
        dispatcherProvider: DispatcherProvider
    ): Repository = MediaFileSaver(context, dispatcherProvider)
}
