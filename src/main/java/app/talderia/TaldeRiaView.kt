package app.talderia

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.talderia.data.CarModelUI

/** The screen of the car models a product suits ([TaldeRiaPresenter]). */
interface TaldeRiaView : ScreenView {

    fun showCarModels(currentCarUI: UserCarUI?, carModels: List<CarModelUI>)

    fun getViewContext(): Context

    fun getBundle(): Bundle
}
