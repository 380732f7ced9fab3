package app.logging3

import app.logging.LogLevel
import app.logging.Logger2
import app.logging.LoggerConfigs
import app.logging.writers.DefaultWriterListFactory
import app.logging.writers.WriterListFactory

/**
 * The logger is built lazily; `verbose` is kept so later calls to `setVerbose` can update it.
 */
class LoggerHolder constructor(private var verbose: Boolean, private val writersListFactory: WriterListFactory) {

    /**
     * Built on the first `getLogger()` call, using the `verbose` value current at that moment.
     */
    private val logger = lazy { createLogger(verbose) }

    private fun createLogger(
        verbose: Boolean
    ): Logger2 {
        Logger2.DEFAULT.setMinLevel(if (isRunningInTest()) LogLevel.Verbose else LogLevel.Warn)

        val logWriters = writersListFactory.createWriters(verbose, isRunningInTest())

        return Logger2(LoggerConfigs.createConfig(logWriters))
    }

    fun getLogger(): Logger2 {
        return logger.value
    }

    /**
     * Creates the logger first if needed, then replaces its writers in place instead of rebuilding
     * it.
     */
    fun setVerbose(verbose: Boolean) {
        this.verbose = verbose
        getLogger().mutableConfig.setWriters(
            writersListFactory.createWriters(verbose, isRunningInTest())
        )
    }

    companion object {
        private val instance = LoggerHolder(false, DefaultWriterListFactory)

        fun getInstance(): LoggerHolder {
            return instance
        }
    }
}
