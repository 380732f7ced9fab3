package de.lanvivex.checkout.plus.mapper

import de.lanvivex.checkout.plus.mapper.data.ClickableAnnotatedStringModel
import de.lanvivex.shared.data.AnnotatedView
import de.lanvivex.shared.data.Link
import app.data.mapping.Mapper

abstract class ClickableAnnotatedStringMapper : Mapper {

  /**
   * Calls setOnClick with handle on each link, then returns the same list instance it received.
   */
  fun setLinkHandlers(links: List<Link>, handle: (Link) -> Unit): List<Link> {
    links.forEach { it.setOnClick(handle) }
    return links
  }

  abstract fun toClickableModel(
    data: AnnotatedView,
    handle: (Link) -> Unit
  ): ClickableAnnotatedStringModel
}
