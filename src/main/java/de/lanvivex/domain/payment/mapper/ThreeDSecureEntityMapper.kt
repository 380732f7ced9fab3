/*
 * Declares a mapper contract from a ThreeDSecure entity to its UI model.
 */
package de.lanvivex.domain.payment.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.ThreeDSecureEntity
import de.lanvivex.domain.payment.data.ThreeDSecureUI

interface ThreeDSecureEntityMapper: Mapper {

    fun mapToUi(item: ThreeDSecureEntity): ThreeDSecureUI
}
