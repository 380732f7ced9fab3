/*
 * Rating block view event; it passes no CustomEvent, so custom kits get no event_name.
 */
package de.lanvivex.rateus.analytics.event

import unnamed.CustomKit
import unnamed.Kit

class RatingViewEvent : RatingEvent() {

  override fun eventAction(kit: Kit) = when (kit) {
    is CustomKit -> "CUSTOM_KMTX_EVENT"
    else -> "block_view"
  }
}
