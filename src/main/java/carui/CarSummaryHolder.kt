/*
 * Fills a car row with the car's title, description and logo image. Each bindCar call overwrites
 * all three views, so a recycled row keeps nothing from the car it showed before.
 */
package carui

import app.car.databinding.CarItemLogoBinding
import app.image4.loadImage
import de.lanvivex.domain.cars.data.UserCarUI
import ui.expandable.LifecycleBindingViewHolder

class CarSummaryHolder(binding: CarItemLogoBinding) :
    LifecycleBindingViewHolder<CarItemLogoBinding>(binding) {

    fun bindCar(car: UserCarUI) {
        binding.tvTitle.text = car.title
        binding.tvDesc.text = car.description
        binding.logoCar.loadImage(car.imageUrl)
    }
}
