/*
 * Declares the single conversion from the API check-in response to its UI model.
 */
package de.lanvivex.domain.checkin.mappers

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.daily.CheckInInfo
import de.lanvivex.domain.checkin.models.CheckInInfoUI

interface CheckInInfoMapper : Mapper {

    fun toCheckInInfoUI(info: CheckInInfo): CheckInInfoUI

}
