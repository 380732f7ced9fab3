/*
 * Base content provider whose query, getType, insert, delete and update each call fail() instead
 * of serving data. Subclasses only supply onCreate, which makes the provider a hook for running
 * code at process startup.
 */
package de.lanvivex.communicator.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import errors.fail

// Data access is not supported by this provider.
abstract class InitProvider : ContentProvider() {

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        // fail() has to be of type Nothing for this block body to compile, because nothing else
        // returns the Cursor.
        fail()
    }

    override fun getType(uri: Uri): String? {
        fail()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        fail()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        fail()
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        fail()
    }
}
