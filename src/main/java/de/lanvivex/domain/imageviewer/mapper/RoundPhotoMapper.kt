/*
 * Contract that turns one stored RoundPhoto record into its RoundPhotoUI display form.
 */
package de.lanvivex.domain.imageviewer.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.db.models.RoundPhoto
import de.lanvivex.domain.imageviewer.data.RoundPhotoUI

interface RoundPhotoMapper : Mapper {

    fun mapRoundPhoto(item: RoundPhoto): RoundPhotoUI
}
