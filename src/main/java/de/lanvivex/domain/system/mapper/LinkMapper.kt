package de.lanvivex.domain.system.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.api.response.polls.PollLink
import de.lanvivex.domain.system.data.LinkUI

/**
 * Maps an annotated string's links, or a single poll link from the API response, to LinkUI.
 */
interface LinkMapper : Mapper {
  fun mapAll(list: List<AnnotatedString.Link>): List<LinkUI>
  fun mapItem(item: PollLink): LinkUI
}
