package app.logging.writers

import co.touchlab.kermit.LogWriter

/**
 * The writers a logger gets: built anew each time the verbose setting changes.
 */
interface WriterListFactory {
    fun createWriters(verbose: Boolean, isRunningInTest: Boolean): List<LogWriter>
}
