package de.lanvivex.communicator.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import errors.unsupportedCall

// Data access is not supported by this provider.
abstract class InitProvider : ContentProvider() {

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        unsupportedCall()
    }

    override fun getType(uri: Uri): String? {
        unsupportedCall()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        unsupportedCall()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        unsupportedCall()
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        unsupportedCall()
    }
}
