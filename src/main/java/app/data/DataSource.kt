package app.data

/** The application's data source, as ProviderFactory.createDataSource hands it out. */
interface DataSource
