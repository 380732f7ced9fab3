/*
 * Creates one Kermit logger lazily and rebuilds its writers from the injected factory when
 * verbosity changes. The shared instance starts non-verbose.
 */
package app.logging3

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.mutableLoggerConfigInit
import app.logging.writers.DefaultWriterListFactory
import app.logging.writers.WriterListFactory

class LoggerHolder constructor(private var verbose: Boolean, private val writersListFactory: WriterListFactory) {

    val logger by lazy { createLogger(verbose) }

    private fun createLogger(
        verbose: Boolean
    ): Logger {
        // Sets the global minimum severity to Verbose under JUnit and to Warn otherwise.
        // setVerbose does not change it.
        Logger.setMinSeverity(if (isRunningInTest()) Severity.Verbose else Severity.Warn)

        val logWriters = writersListFactory.createWriters(verbose, isRunningInTest())

        return Logger(mutableLoggerConfigInit(*logWriters.toTypedArray()))
    }

    fun setVerbose(verbose: Boolean) {
        this.verbose = verbose
        // Reading logger here creates it on first use, and its writer list is then replaced.
        logger.mutableConfig.logWriterList = (
            writersListFactory.createWriters(verbose, isRunningInTest())
        )
    }

    companion object {
        val instance = LoggerHolder(false, DefaultWriterListFactory)
    }
}
