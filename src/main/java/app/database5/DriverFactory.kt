package app.database5

import android.content.Context
import chatdb.Database
import app.async.d_2

class DriverFactory(private val context: Context) {
    fun createDriver(): d_2{
        // Opens Database.schema in "chat.db". Renaming the file would open a different, empty
        // database.
        return g6.d_2(Database.schema, context, "chat.db")
    }
}
