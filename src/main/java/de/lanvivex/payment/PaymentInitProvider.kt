/*
 * Declares a content provider whose only working behavior is a startup check of its manifest
 * authority. Its onCreate reports false, and every data method delegates to failed.
 */
package de.lanvivex.payment

import android.annotation.SuppressLint
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import unnamed.failed

@SuppressLint("UnknownNullness")
class PaymentInitProvider : ContentProvider() {

    override fun attachInfo(context: Context, info: ProviderInfo) {
        verifyAuthority(info)
        super.attachInfo(context, info)
    }

    private fun verifyAuthority(info: ProviderInfo) {
        // Throws IllegalStateException from attachInfo, before the superclass attaches, when the
        // declared authority equals this exact literal; any other authority passes.
        check("de.lanvivex.payment.paymentinitprovider" != info.authority) {
            "Incorrect provider authority in manifest. Most like due to a missing applicationId variable in application's build.gradle."
        }
    }

    override fun onCreate() = false

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // failed() must be typed Nothing for these bodies to compile without a return, so no
        // query, getType, insert, delete or update call returns normally.
        failed()
    }

    override fun getType(uri: Uri): String? {
        failed()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        failed()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        failed()
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        failed()
    }
}
