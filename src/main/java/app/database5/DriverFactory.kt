package app.database5

import android.content.Context
import chatdb.Database
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

class DriverFactory(private val context: Context) {
    fun createDriver(): SqlDriver{
        // Opens Database.schema in "chat.db". Renaming the file would open a different, empty
        // database.
        return AndroidSqliteDriver(Database.schema, context, "chat.db")
    }
}
