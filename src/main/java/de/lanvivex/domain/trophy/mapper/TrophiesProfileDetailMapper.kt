/*
 * Declares how the trophy profile part of a my-trophies response becomes the profile details UI
 * model.
 */
package de.lanvivex.domain.trophy.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.trophy.mytrophies.MyTrophiesInformationResponse
import de.lanvivex.domain.trophy.data.TrophiesProfileDetailsUi

interface TrophiesProfileDetailMapper: Mapper {
    fun toProfileDetailsUi(item : MyTrophiesInformationResponse.TrophyProfileInfo) : TrophiesProfileDetailsUi
}
