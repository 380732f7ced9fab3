/*
 * Handles links in the "voucher" scope by opening the coupons fragment with tabNavigation 4.
 */
package app.deeplink.voucher

import android.net.Uri
import androidx.core.os.bundleOf
import de.lanvivex.deeplink.UrlParseResult
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity
import deeplink2.ScopedDeepLinkHandler

/**
 * "voucher" links open the coupons screen, where the user's vouchers are listed.
 */
class VoucherDeeplinkNavigator : ScopedDeepLinkHandler("voucher") {

    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {
        // matches() must cover the whole path, so "voucher" and "voucher/" pass while
        // "voucher/123" returns false without navigating.
        if (!path.matches("voucher(/?)".toRegex())) return false
        InternalDeeplinkActivity.startScreen(
            context,
            "de.lanvivex.coupons.ui.fragment.CouponsFragment",
            bundleOf("tabNavigation" to 4)
        )
        // A true result reports that this link was handled.
        return true
    }
}
