/*
 * Creates a ChatDatabase backed by a SQL driver made from the application context and a new file
 * descriptor factory; each createDatabase call opens a new driver and repository rather than
 * reusing one.
 */
package app.chat.storage

import android.content.Context
import app.database5.DriverFactory
import de.lanvivex.chat.api.models.FileDescriptorFactory

class ChatDatabaseFactory(private val context: Context) : ConfigStoreProvider {
    override fun createDatabase(): ChatDatabase {
        val applicationContext = context.applicationContext
        val databaseSource = ChatHistoryRepository(
            sqlDriver = DriverFactory(applicationContext).createDriver(),
            fileDescriptorFactory = FileDescriptorFactory()
        )
        return ChatDatabase(databaseSource)
    }
}
