package de.lanvivex.domain.system.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.polls.PollLink
import de.lanvivex.domain.system.data.LinkUI

/**
 * Maps poll links from the API response to LinkUI, for a list or a single link.
 */
interface LinkMapper : Mapper {
  fun mapAll(list: List<PollLink>): List<LinkUI>
  fun mapItem(item: PollLink): LinkUI
}
