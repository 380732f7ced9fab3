package de.lanvivex.checkout.plus.mapper

import de.lanvivex.checkout.plus.mapper.data.ClickableAnnotatedStringModel
import de.lanvivex.shared.data.AnnotatedView
import de.lanvivex.shared.data.Link
import app.data.mapping.Mapper

abstract class ClickableAnnotatedStringMapper : Mapper {

  /**
   * Sets handle as the onClick of each link, then returns the same list instance it received.
   */
  fun setLinkHandlers(links: List<Link>, handle: (Link) -> Unit): List<Link> {
    links.forEach { it.onClick = handle }
    return links
  }

  abstract fun toClickableModel(
    data: AnnotatedView,
    handle: (Link) -> Unit
  ): ClickableAnnotatedStringModel
}
