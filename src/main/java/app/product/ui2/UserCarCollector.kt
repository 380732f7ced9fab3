/*
 * Forwards each emitted user car, null included, to the presenter's updateUserCar on the
 * collecting coroutine's context, without switching to main.
 */
package app.product.ui2

import de.lanvivex.domain.cars.data.UserCarUI
import kotlinx.coroutines.flow.FlowCollector

class UserCarCollector(
    private val presenter: ProductPagePresenter
) : FlowCollector<UserCarUI?> {
    override suspend fun emit(value: UserCarUI?) {
        collectUserCar(value)
    }

    suspend fun collectUserCar(it: UserCarUI?) {
        presenter.updateUserCar(userCar = it)
    }
}
