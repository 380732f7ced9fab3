/*
 * Hooks into app start-up through a content provider so that activity lifecycle callbacks are
 * registered without any call from application code. When the system attaches the provider, it
 * first rejects a manifest that still uses the default authority. onCreate then casts the context
 * to Application and registers one BrowserLifecycleCallbacks instance. The data operations are not
 * usable.
 */
package de.lanvivex.browser.chrome

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri

import unnamed.BrowserLifecycleCallbacks
import unnamed.notImplemented

class BrowserInitProvider : ContentProvider() {

    // Fails while the manifest still carries the library's own default authority
    fun checkAuthority(info: ProviderInfo) {
        if ("de.lanvivex.browser.browserinitprovider" == info.authority) {
            throw IllegalStateException("Incorrect provider authority in manifest. Most like due to a missing applicationId variable in application's build.gradle.")
        }
    }

    /**
     * Checking before super.attachInfo means a wrong authority stops the provider before it is
     * attached or created, so no callbacks are registered in that case.
     */
    override fun attachInfo(context: Context, info: ProviderInfo) {
        checkAuthority(info)
        super.attachInfo(context, info)
    }

    /**
     * The cast throws ClassCastException if the provider's context is not an Application.
     */
    override fun onCreate(): Boolean {
        (context as Application).registerActivityLifecycleCallbacks(BrowserLifecycleCallbacks())
        return false
    }

    /**
     * These bodies compile only because notImplemented returns Nothing, so insert, query, update,
     * delete and getType never return normally.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        notImplemented()
    }

    override fun query(
            uri: Uri, projection: Array<out String>?, selection: String?,
            selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor? {
        notImplemented()
    }

    override fun update(
            uri: Uri, values: ContentValues?, selection: String?,
            selectionArgs: Array<out String>?
    ): Int {
        notImplemented()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        notImplemented()
    }

    override fun getType(uri: Uri): String? {
        notImplemented()
    }

    companion object
}
