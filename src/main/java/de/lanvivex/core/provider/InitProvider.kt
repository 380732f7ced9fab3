/*
 * A base content provider whose data methods all call fail(). These bodies return nothing, so
 * fail() must have type Nothing, and any query, insert, update, delete or getType call ends there.
 * Subclasses such as CoreInitProvider serve only the startup and lifecycle callbacks.
 */
package de.lanvivex.core.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import errors.fail

internal abstract class InitProvider : ContentProvider() {

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        fail()
    }

    override fun getType(uri: Uri): String? {
        fail()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        fail()
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        fail()
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        fail()
    }
}
