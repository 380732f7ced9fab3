/*
 * Creates a SqliteOpenHelperImpl from a configuration and passes its five fields through
 * unchanged, adding no defaults or checks.
 */
package app.database.sqlite

import app.sqlite.SqliteOpenHelper

class SqliteOpenHelperFactory : SqliteOpenHelper.Factory {
    override fun create(configuration: SqliteOpenHelper.Configuration): SqliteOpenHelper {
        // The arguments are positional, so their order must match the SqliteOpenHelperImpl
        // constructor.
        return SqliteOpenHelperImpl(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.extra
        )
    }
}
