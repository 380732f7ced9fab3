package de.lanvivex.domain.banners.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.PushAction
import de.lanvivex.domain.banners.data.PushActionUI

/**
 * Maps the system response's push action texts to PushActionUI.
 */
interface PushActionMapper : Mapper {
  fun toPushActionUI(item: PushAction): PushActionUI
}
