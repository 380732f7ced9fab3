/*
 * Content provider base that checks its declared manifest authority before attaching, and does no
 * work in onCreate, which returns false.
 */
package de.lanvivex.gmbh

import android.content.Context
import android.content.pm.ProviderInfo

import unnamed.xw4

internal abstract class LibraryInitProvider : InitProvider() {
    override fun onCreate(): Boolean {
        return false
    }

    override fun attachInfo(context: Context, info: ProviderInfo) {
        checkAuthority(info)
        super.attachInfo(context, info)
    }

    private fun checkAuthority(info: ProviderInfo) {
        xw4.k(info, "LibraryInitProvider ProviderInfo cannot be null.")
        // Throws IllegalStateException when the declared authority equals the default constant
        // below; any other authority passes.
        check(AUTHORITY != info.authority) {
            "Incorrect provider authority in manifest. Most like due to a missing " +
                    "applicationId variable in application's build.gradle."
        }
    }

    companion object {
        private const val AUTHORITY = "de.lanvivex.gmbh.appinitprovider"
    }
}
