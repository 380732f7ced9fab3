/*
 * For every emitted page index, flushes the presenter's update queue on its dispatcher, and the
 * index value itself is ignored.
 */
package app.cart.presenter

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

private class PageIndexCollector(private val presenter: CartPresenter) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        withContext(presenter.dispatchers.dispatcher()) { presenter.flushUpdateQueue() }
    }
}
