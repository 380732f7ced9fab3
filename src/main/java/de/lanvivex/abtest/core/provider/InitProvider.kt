/*
 * Gives subclasses a ContentProvider whose query, type, insert, delete and update entry points all
 * call unsupported, leaving onCreate as the only place for behavior.
 */
package de.lanvivex.abtest.core.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import common.unsupported

/** Content provider used only for initialization; all data operations are unsupported. */
abstract class InitProvider : ContentProvider() {
    /**
     * None of these bodies returns a value, so unsupported must return Nothing for them to
     * compile.
     */
    override fun query(p0: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        unsupported()
    }
    override fun getType(p0: Uri): String? {
        unsupported()
    }
    override fun insert(p0: Uri, values: ContentValues?): Uri? {
        unsupported()
    }

    override fun delete(p0: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        unsupported()
    }

    override fun update(p0: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        unsupported()
    }
}
