/*
 * Contract converting one API Notice into its NoticeUI display model.
 */
package de.lanvivex.domain.mappers

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.Notice
import de.lanvivex.domain.data.NoticeUI

interface NoticeMapper : Mapper {

    fun mapNotice(item: Notice): NoticeUI
}
