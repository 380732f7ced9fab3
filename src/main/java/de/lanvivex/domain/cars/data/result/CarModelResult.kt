/*
 * Presenter result pairing a group title with a nullable model list.
 */
package de.lanvivex.domain.cars.data.result

import de.lanvivex.domain.cars.data.ModelUI
import app.core2.PresenterResult

class CarModelResult(
    val title: String,
    val models: List<ModelUI>?
) : PresenterResult()
