/*
 * Builds the chat Database from a SqlDriver and passes it the column adapters it needs: the
 * message type and impression status converters for DbMessage, and an enum adapter over every
 * User.Type value for DbUser.
 */
package app.database5

import app.database3.Database
import messaging.converters.MessageImpressionStatusConverter
import messaging.converters.MessageTypeConverter
import app.db.DbMessage
import app.db.DbUser
import de.lanvivex.chat.api.models.User
import app.cash.sqldelight.db.SqlDriver
import app.database2.EnumColumnAdapter

object ChatDatabaseFactory {
    fun createDatabase(driver: SqlDriver): Database{
        return Database.createDatabase(
            driver,
            DbMessage.DbMessageAdapters(MessageTypeConverter, MessageImpressionStatusConverter),
            DbUser.DbUserAdapter(EnumColumnAdapter(User.Type.values()))
        )
    }
}
