/*
 * Content provider that starts the CoreV2 singleton when it is created. It answers any query with
 * one row holding the current user's id, first name, last name and an encrypted token. Storage,
 * the user lookup and the token source are lazy, so they are first touched on the first query,
 * after onCreate has already called CoreV2.getOrCreate.
 */
package de.lanvivex.core

import android.app.Application
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import crypto.TokenCipher
import de.lanvivex.core.db.InjectedStorageHolder
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.core.provider.InitProvider

internal class CoreDBProvider : InitProvider() {

    private val key = "YOUR_TOKEN_KEY"

    private val storageHelper by lazy { InjectedStorageHolder() }
    private val storage by lazy { storageHelper.storage }
    private val hash by lazy { HeadersApi.get().hash }

    override fun onCreate(): Boolean {
        CoreV2.getOrCreate(context as Application, arrayListOf())
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor {
        val cursor = MatrixCursor(arrayOf(_ID, FIRST_NAME, LAST_NAME, TOKEN))

        val userCurrent = storage.customer().getUserCurrent()
        // With no current user, require throws IllegalArgumentException, and a guest user reaches
        // error() below. A returned cursor therefore always holds exactly one row.
        require(userCurrent != null)

        if (!userCurrent.guest) {
            val decryptedString = hash ?: hash ?: throw IllegalArgumentException("Required value was null.")
            val token = TokenCipher.encrypt(decryptedString, key)

            // A null ciphertext is stored as an empty string in the token column.
            cursor.addRow(arrayOf<Any>(userCurrent.id, userCurrent.firstName, userCurrent.lastName, token ?: ""))
        } else {
            error("User not found: $uri")
        }

        return cursor
    }

    private companion object {
        const val _ID = "user_id"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val TOKEN = "token"
    }
}
