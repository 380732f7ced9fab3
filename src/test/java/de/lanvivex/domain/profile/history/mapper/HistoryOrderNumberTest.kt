/*
 * Exercises HistoryOrderMapper.mapOrdersListNumber on orders that Gson parses from JSON. A dynamic
 * proxy stands in for ResourcesProvider and answers every call with the called method's name, so
 * the expected value shows which title the mapper picked. Each case builds an order numbered A-1
 * whose packages carry the given sellers.
 */
package de.lanvivex.domain.profile.history.mapper

import com.google.gson.Gson
import de.lanvivex.core.models.api.response.orderhistory.orderslist.OrdersHistoryResponse
import de.lanvivex.domain.profile.history.data.marketplace.ValueWithTitle
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import resources.ResourcesProvider

/** The orders list shows an order's number unless every package is a marketplace seller's (a seller without an id). */
class HistoryOrderNumberTest {

    /**
     * Both overrides throw UnsupportedOperationException, so only mapOrdersListNumber is exercised
     * here.
     */
    private val mapper = object : HistoryOrderMapper() {
        override fun mapOrderUi(order: de.lanvivex.core.models.api.response.orderhistory.orderdetails.OrderDetailsResponse.Order, resourcesProvider: ResourcesProvider) = throw UnsupportedOperationException()
        override fun mapOrders(orders: List<OrdersHistoryResponse.Data.Order>, resourcesProvider: ResourcesProvider) = throw UnsupportedOperationException()
    }

    // Each title the provider is asked for is the name of its method.
    private val resources = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ResourcesProvider::class.java)) { _, method, _ -> method.name } as ResourcesProvider

    /**
     * The sellers text is spliced raw into the packages array, so callers pass comma-separated
     * package objects; for example, one seller without an id gives one marketplace package.
     */
    private fun order(sellers: String) = Gson().fromJson(
        """{"orderNumber":{"title":"","value":"A-1"},"packages":[$sellers]}""", OrdersHistoryResponse.Data.Order::class.java)

    @Test
    fun orderOnlyOfMarketplaceSellersHasNoNumber() {
        assertNull(mapper.mapOrdersListNumber(order("""{"seller":{"name":"M"}}"""), resources))
    }

    @Test
    fun orderWithAShopPackageShowsItsNumberUnderTheDefaultTitle() {
        // The expected title is "orderNumberTitle", the proxy's answer, not the JSON's empty
        // title; a single seller with id 3 next to an id-less one is enough to show the number.
        assertEquals(ValueWithTitle("orderNumberTitle", "A-1"),
            mapper.mapOrdersListNumber(order("""{"seller":{"name":"M"}},{"seller":{"id":3,"name":"S"}}"""), resources))
    }
}
