/*
 * Presenter result holding separate top and other manufacturer lists, either of which may be null.
 */
package de.lanvivex.domain.cars.data.result

import de.lanvivex.domain.cars.data.ManufacturerUI
import app.core2.PresenterResult

class ManufacturerWithTopResult(
    val topManufacturers: List<ManufacturerUI>?,
    val otherManufacturers: List<ManufacturerUI>?
) : PresenterResult()
