/*
 * Runs a single SQL statement and builds SQLException messages from an error code.
 */
package app.database

import android.database.SQLException

fun Connection2.execute(sql: String) {
    prepare(sql).use { it.step() }
}

fun throwSqlError(code: Int, message: String?): Nothing {

    val errorMessage = StringBuilder()
        .append("Error code: $code")
        .apply {
            // A null message leaves only the code, for example "Error code: 5".
            message?.let {
                append(", message: $it")
            }
        }.toString()

    throw SQLException(errorMessage)
}
