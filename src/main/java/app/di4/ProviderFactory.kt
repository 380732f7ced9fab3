/*
 * Builds a new DataSourceImpl from a context and a new LoggerImpl on each call, returning them
 * typed as their interfaces.
 */
package app.di4

import android.content.Context
import app.data.DataSource
import app.data.DataSourceImpl
import app.data.LoggerImpl
import app.ui.state.ModeController

object ProviderFactory {
    fun createDataSource(context: Context): DataSource = DataSourceImpl(context)

    fun createLogger(): ModeController = LoggerImpl()
}
