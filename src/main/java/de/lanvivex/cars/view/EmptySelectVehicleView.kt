/*
 * Constraint layout that inflates the vehicle selection layout into itself and serves as the
 * ScreenConfigView of a ScreenConfigViewModel. Its showTitle writes into titleText.
 */
package de.lanvivex.cars.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import app.car.databinding.FragmentSelectVehicleBinding
import app.mvp.binding.PresenterDelegate
import app.vehicle.ui.InjectableConstraintLayout
import screens.config.ScreenConfigViewModel
import screens.config.ScreenConfigView

class EmptySelectVehicleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : InjectableConstraintLayout(context, attrs),
    ScreenConfigView {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view while it
     * is being constructed.
     */
    val binding = FragmentSelectVehicleBinding.inflate(LayoutInflater.from(context), this, true)
    private val presenter by PresenterDelegate(this) { createPresenter() }

    override fun showTitle(title: String) {
        binding.titleText.text = title
    }

    /**
     * Returns a new empty Bundle on every call, so the presenter gets no arguments and nothing it
     * stores here is kept.
     */
    override fun getBundle(): Bundle {
        return Bundle()
    }

    override fun getViewContext(): Context? = context

    companion object {
        private fun createPresenter() = ScreenConfigViewModel()
    }

}
