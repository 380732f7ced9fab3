/*
 * Serves the current customer's account data to other apps through a content provider under the
 * authority de.lanvivex.gmbh.provider. The shared matcher maps the user path to code 100 and
 * user/<number> to code 101. getType turns those codes into directory or item MIME types. query
 * ignores the URI, projection, selection and sort order, and returns a four-column cursor holding
 * at most one row.
 */
package de.lanvivex.gmbh

import android.app.Application
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

import de.lanvivex.core.models.HeadersApi
import de.lanvivex.domain.user.data.Customer

import unnamed.AppInitializer
import unnamed.AppLog
import unnamed.CustomerProvider
import unnamed.TokenCrypto

class DBProvider : InitProvider() {

    private val logTag = "Lanvivex-Shop-${DBProvider::class.java.simpleName}"

    private val hashKey = "YOUR_HASH_KEY"

    companion object {

        /**
         * Shared by every instance and filled once in the companion's init block; a URI that
         * matches neither path yields NO_MATCH.
         */
        val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

        init {
            uriMatcher.addURI("de.lanvivex.gmbh.provider", "user", 100)
            uriMatcher.addURI("de.lanvivex.gmbh.provider", "user/#", 101)
        }
    }

    override fun getType(uri: Uri): String {
        // A URI other than the two registered paths, such as an orders path on the same authority,
        // falls to the else branch and throws.
        return when (uriMatcher.match(uri)) {
            100 -> "vnd.android.cursor.dir/vnd.de.lanvivex.gmbh.provider"
            101 -> "vnd.android.cursor.item/vnd.de.lanvivex.gmbh.provider"
            else -> throw IllegalArgumentException("Unsupported URI: $uri")
        }
    }

    override fun onCreate(): Boolean {
        AppInitializer.start(context as Application, arrayListOf())
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        AppLog.log(logTag, "Start Query")

        // addRow fills columns by position, so this column order must match the order of values in
        // userRow below.
        val cursor = MatrixCursor(
                arrayOf(
                        "user_id",
                        "firstName",
                        "lastName",
                        "token")
        )

        try {
            // Read on each query, once, so a later sign-in is seen and all fields are one user's.
            val customer: Customer = CustomerProvider().get()
            val headerApi = HeadersApi.get()
            // Guests have no account data to expose
            if (customer.isGuest) {
                // The catch below logs this message, so a guest gets an empty cursor rather than
                // an error.
                throw NullPointerException("User not found: " + uri)
            }
            // A null token is stored as an empty string in the row, not as a null column.
            val token = TokenCrypto.secretKey(headerApi.hash, hashKey)
            val userRow: Array<Any> = arrayOf(
                    customer.customerId,
                    customer.firstName,
                    customer.lastName,
                    token ?: ""
            )

            cursor.addRow(userRow)

            AppLog.log(logTag, customer.toString())

        } catch (error: Exception) {
            // Any failure ends here, and the row is added only after every value is read, so the
            // cursor has either zero rows or one complete row.
            AppLog.log(logTag, error.message)
        } finally {
            AppLog.log(logTag, "Close")
        }

        return cursor
    }

}
