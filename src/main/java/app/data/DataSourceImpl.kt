package app.data

import android.content.Context

/** Built by ProviderFactory.createDataSource over the application context. */
class DataSourceImpl(private val context: Context) : DataSource
