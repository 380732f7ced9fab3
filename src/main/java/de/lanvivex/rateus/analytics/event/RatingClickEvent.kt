/*
 * Names the rating block click action "block_click", or the shared custom action for a CustomKit.
 */
package de.lanvivex.rateus.analytics.event

import unnamed.CustomEvent
import unnamed.CustomKit
import unnamed.Kit

class RatingClickEvent(event: CustomEvent? = null) : RatingEvent(event) {

  override fun eventAction(kit: Kit) = when (kit) {
    is CustomKit -> "CUSTOM_KMTX_EVENT"
    else -> "block_click"
  }
}
