/*
 * Builds the manufacturer picker on BaseTelnoTroFragment by supplying its three pieces: the
 * analytics screen, a ManufacturerPickerAdapter for TelnoTroItem rows and a
 * ManufacturerPresenterImpl.
 */
package de.lanvivex.cars.fragment.manufacturer.picker

import de.lanvivex.cars.analytics.screen.CarMakersSelectScreen
import de.lanvivex.cars.fragment.base.BaseTelnoTroFragment
import de.lanvivex.domain.cars.data.TelnoTroItem

import unnamed.ManufacturerPickerAdapter
import unnamed.ManufacturerPresenter
import unnamed.ManufacturerPresenterImpl
import unnamed.PickerAdapter

class ManufacturerPickerFragment : BaseTelnoTroFragment<ManufacturerPresenter>() {
    /**
     * Makes this picker report itself under the name "Selector car".
     */
    override val makersScreen: CarMakersSelectScreen = CarMakersSelectScreen()

    override fun createAdapter(): PickerAdapter<TelnoTroItem> = ManufacturerPickerAdapter()

    /**
     * Each call returns a new presenter instance.
     */
    override fun createPresenter(): ManufacturerPresenter = ManufacturerPresenterImpl()
}
