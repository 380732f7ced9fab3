/*
 * Content provider that passes queries to CoreDBProvider and logs creation and each returned
 * cursor. It resolves MIME types for two URI shapes under the DBContract authority.
 */
package de.lanvivex.domain

import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import android.os.CancellationSignal
import de.lanvivex.core.CoreDBProvider
import unnamed.AppLogger
import unnamed.DBContract

class DBProvider : CoreDBProvider() {

    private val logTag = "Lanvivex-Shop-" + this::class.java.simpleName

    companion object {
        private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

        /**
         * Code 100 matches the user path and 101 matches user followed by a numeric id; getType
         * depends on these exact numbers.
         */
        init {
            uriMatcher.addURI(DBContract.authority(), "user", 100)
            uriMatcher.addURI(DBContract.authority(), "user/#", 101)
        }
    }

    override fun onCreate(): Boolean {
        AppLogger.log(logTag, "onCreate")
        return super.onCreate()
    }

    override fun getType(uri: Uri): String? {
        // Any other URI, such as user/abc, which fails the # wildcard, throws instead of returning
        // a type.
        return when (uriMatcher.match(uri)) {
            100 -> DBContract.dirType()
            101 -> DBContract.itemType()
            else -> throw IllegalArgumentException("Unsupported URI: $uri")
        }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?, cancellationSignal: CancellationSignal?): Cursor? {
        val cursor = super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal)
        // The cursor may be null; toString on a nullable Kotlin value then logs "null" instead of
        // throwing.
        AppLogger.log(logTag, cursor.toString())
        return cursor
    }
}
