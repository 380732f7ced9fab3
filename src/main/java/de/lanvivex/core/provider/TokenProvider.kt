package de.lanvivex.core.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import app.api2.toResult
import de.lanvivex.core.models.api.request.sockettoken.RealtimeTokenRequest
import kotlinx.coroutines.runBlocking
import socket.token.SocketTokenRepository

class TokenProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // Set to true to notify the Android system that the provider has been successfully initialized
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? {
        val token = runBlocking {
            SocketTokenRepository().runRequest(RealtimeTokenRequest()).toResult().getOrNull()?.data?.token
        } ?: ""

        return MatrixCursor(arrayOf("token")).apply {
            addRow(arrayOf(token))
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Implements if data insertion is required
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        where: String?,
        selectionArgs: Array<out String>?,
    ): Int {
        // Implements if data update is required
        return 1
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        // Implement if deletion is needed
        return 0
    }

    override fun getType(uri: Uri): String? = null
}
