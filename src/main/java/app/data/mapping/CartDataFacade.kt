/*
 * Builds three data sources over one shared TyreSearchSource and offers one suspending load per
 * source, each returning that source's result unchanged. The three loads do not depend on each
 * other, so they can be called in any order.
 */
package app.data.mapping

import app.account2.CurrentCarRepository
import app.bridge2.TyreSearchSource
import app.prepopulate.PrepopulateData
import app.user.CustomerSource

/**
 * Facade for data source requests
 */
class CartDataFacade(repository: TyreSearchSource) {
    private val firstSource = CurrentCarRepository(repository)
    private val secondSource = CustomerSource(repository)
    private val thirdSource = PrepopulateData(repository)


    suspend fun loadFirst() = firstSource.fetchCurrentCar()

    suspend fun loadSecond() = secondSource.loadCustomers()

    suspend fun loadThird() = thirdSource.prepopulate()
}
