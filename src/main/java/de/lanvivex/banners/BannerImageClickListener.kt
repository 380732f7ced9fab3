/*
 * Handles a tap on a banner image and does nothing when the image has no info link. It parses the
 * link info and tracks a click when the URL is non-empty. It then routes the URL: a lanvivex
 * scheme or a DEEPLINK type records an app start followed by the matching open event, WEBVIEW
 * opens the URL in a web view, and any other type is reported as an exception.
 */
package de.lanvivex.banners

import android.net.Uri
import de.lanvivex.core.models.Image
import de.lanvivex.core.models.TypeLink
import unnamed.AppOpenAnalytics
import unnamed.AppOpenTracker
import unnamed.BannerClickEvent
import unnamed.BannerLinkEvent
import unnamed.CrashReporter
import listeners.ItemClickListener
import unnamed.WebViewOpener
import unnamed.parseLinkInfo

class BannerImageClickListener(private val layout: BannerLayout) : ItemClickListener<Image>() {
    override fun onItemClick(obj: Image) {
        obj.infoLink?.let { infoLink ->
            val linkInfo = infoLink.info.parseLinkInfo()
            // An empty URL skips only the click analytics and routing still runs; an empty string
            // parses to a null scheme, so it falls through to the type check.
            if (linkInfo.url.isNotEmpty())
                layout.analytics.track(BannerClickEvent(linkInfo.url), BannerLinkEvent(linkInfo.url))

            val uri = Uri.parse(linkInfo.url)
            // The lanvivex scheme wins over the link type: such URLs go to the web-link tracker
            // even when typed DEEPLINK or WEBVIEW. Any other unknown type is reported as an
            // exception.
            if (layout.isLanvivex(uri.scheme)) {
                // In both tracking branches the app start is recorded and AppOpenAnalytics.from is
                // called before the specific open event is tracked.
                AppOpenTracker.instance.trackAppOpenAppStart()
                AppOpenAnalytics.from(AppOpenTracker.instance)
                AppOpenTracker.instance.trackAppOpenLanvivexWebLink(Uri.parse(linkInfo.url))
            } else when (infoLink.type) {
                TypeLink.DEEPLINK -> {
                    AppOpenTracker.instance.trackAppOpenAppStart()
                    AppOpenAnalytics.from(AppOpenTracker.instance)
                    AppOpenTracker.instance.trackAppOpenDeeplink(Uri.parse(linkInfo.url), linkInfo)
                }
                TypeLink.WEBVIEW -> WebViewOpener.open(layout.context, linkInfo.url)
                else -> CrashReporter.logException(Exception("Type link not found"))
            }
        }
    }
}
