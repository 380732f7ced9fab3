/*
 * Describes a banner-view analytics event: getEventName returns one fixed custom event name, and
 * addCustomEventParams puts the view action and the given banner name into the params map.
 */
package de.lanvivex.banners.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit

internal class ViewBannerEvent(
  private val name: String
) : BaseCustomEvent() {
  override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
    params["event_name"] = VIEW_ACTION
    params["banner_name"] = name
  }

  override fun getEventName(kit: AnalyticsKit): String = "CUSTOM_KMTX_EVENT"

  private companion object {

    private const val VIEW_ACTION = "big_banner_carusel_view"
  }
}
