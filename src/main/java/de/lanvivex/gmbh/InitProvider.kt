/*
 * Gives ContentProvider subclasses a base in which every data operation (query, insert, delete,
 * update, getType) delegates to core.unsupported(), leaving subclasses to supply onCreate.
 */
package de.lanvivex.gmbh

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import core.unsupported

abstract class InitProvider : ContentProvider() {
    /**
     * Each override returns whatever unsupported() yields, so that call must fit Cursor?, Uri?,
     * Int and String? alike.
     */
    override fun query(p0: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = unsupported()

    override fun insert(p0: Uri, values: ContentValues?): Uri? = unsupported()

    override fun delete(p0: Uri, selection: String?, selectionArgs: Array<String>?): Int = unsupported()

    override fun update(p0: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = unsupported()

    override fun getType(p0: Uri): String? = unsupported()
}
