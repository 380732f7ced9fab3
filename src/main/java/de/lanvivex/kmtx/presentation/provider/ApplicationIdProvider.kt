/*
 * Exposes a content provider whose only working operation is update. Update turns an incoming
 * application_id value into a change notification on a URI under the app's own
 * applicationidprovider authority, with the id carried as a query parameter. Observers registered
 * on that authority read the id from the notified URI instead of from a cursor. Insert, query,
 * delete and getType return null or zero.
 */
package de.lanvivex.kmtx.presentation.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class ApplicationIdProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        return true
    }

    // Notifies observers of this provider's authority about the received application id.
    override fun update(uri: Uri, cv: ContentValues?, s: String?, ss: Array<out String>?): Int {
        // When cv is null or has no application_id entry, the chain stops here and no notification
        // is sent.
        cv?.getAsString("application_id")
            ?.apply {
                context?.contentResolver
                    ?.notifyChange(
                        Uri.Builder()
                            .scheme("content")
                            .authority("${context?.packageName}.applicationidprovider")
                            .appendQueryParameter("application_id", this)
                            .build(),
                        null
                    )
            }
        return 1
    }

    override fun insert(u: Uri, cv: ContentValues?): Uri? {
        return null
    }

    override fun query(
        u: Uri, pp: Array<out String>?,
        s: String?, ss: Array<out String>?, sortorder: String?
    ): Cursor? {
        return null
    }

    override fun delete(uri: Uri, s: String?, strings: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    companion object {
    }
}
