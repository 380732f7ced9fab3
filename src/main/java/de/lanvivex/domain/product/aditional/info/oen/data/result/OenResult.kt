/*
 * Carries the mapped OEN items as a presenter result in a mutable list.
 */
package de.lanvivex.domain.product.aditional.info.oen.data.result

import app.core2.PresenterResult
import de.lanvivex.domain.product.aditional.info.oen.data.OenItemUI

class OenResult(
    val oenItems: ArrayList<OenItemUI>
) : PresenterResult()
