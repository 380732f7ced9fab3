/*
 * Names the rate-app button action "rateApp_btn", or the shared custom action for a CustomKit.
 */
package de.lanvivex.rateus.analytics.event

import unnamed.CustomEvent
import unnamed.CustomKit
import unnamed.Kit

class RateAppBtnEvent(event: CustomEvent? = null) : RatingEvent(event) {

  override fun eventAction(kit: Kit) = when (kit) {
    is CustomKit -> "CUSTOM_KMTX_EVENT"
    else -> "rateApp_btn"
  }
}
