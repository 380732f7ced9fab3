/*
 * Mapper contract that converts an OemDisclaimer entity into an OemDisclaimerUi, where both input
 * and result are non-null.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.models.entity.oem.OemDisclaimer
import de.lanvivex.domain.product.data.model.OemDisclaimerUi
import app.data.mapping.Mapper

interface OemDisclaimerToOemDisclaimerUiMapper : Mapper {

    fun toOemDisclaimerUi(item: OemDisclaimer): OemDisclaimerUi
}
