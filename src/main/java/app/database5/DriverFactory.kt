package app.database5

import android.content.Context
import app.database3.Database
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

class DriverFactory(private val context: Context) {
    fun createDriver(): SqlDriver{
        // Opens Database.getSchema() in "chat.db". Renaming the file would open a different, empty
        // database.
        return AndroidSqliteDriver(Database.getSchema(), context, "chat.db")
    }
}
