package app.cars.ui

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.talderia.data.CarTypeUI
import de.lanvivex.domain.talderia.data.ModelUI

/** A suitable-models row ([SuitableCarTypesPresenter]): shows the car types of one expanded model. */
interface SuitableModelsView : ScreenView {

    fun getScreenContext(): Context

    fun getBundle(): Bundle

    fun showCarTypes(model: ModelUI, list: List<CarTypeUI>)
}
