package app.logging.writers

import co.touchlab.kermit.CommonWriter
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.platformLogWriter

/**
 * Under test, messages go to the console; otherwise to the platform log, and only while verbose logging is on.
 */
object DefaultWriterListFactory : WriterListFactory {
    override fun createWriters(verbose: Boolean, isRunningInTest: Boolean): List<LogWriter> = when {
        isRunningInTest -> listOf(CommonWriter())
        verbose -> listOf(platformLogWriter())
        else -> emptyList()
    }
}
