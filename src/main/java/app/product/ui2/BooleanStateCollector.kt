package app.product.ui2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class BooleanStateCollector(
    private val presenter: ProductPagePresenter
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collectToggle(value)
    }

    /**
     * The flag is inverted: true stops loading and false starts it. The view call runs on main.
     */
    suspend fun collectToggle(isEnabled: Boolean) {
        withContext(ProductPagePresenter.readDispatcherProvider(presenter).main()) {
            (presenter.view as? ProductDetailsContract)?.setLoading(!isEnabled)
        }
    }
}
