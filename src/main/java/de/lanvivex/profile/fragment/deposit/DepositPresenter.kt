/*
 * Drives a deposit screen. On creation it loads the balance and then the deposit history on the io
 * dispatcher, and hands each result to the view on the main dispatcher. loadPage fetches later
 * pages. Loaded deposits and the latest pagination are kept in fields, so loadDeposits reuses them
 * instead of sending a new request.
 */
package de.lanvivex.profile.fragment.deposit

import android.os.Bundle
import de.lanvivex.domain.PaginationUI
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.profile.deposit.data.DepositItemUI
import app.deposit.DepositRepositoryWrapper
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import contract.DepositView

class DepositPresenter(
    entryPoint: DepositPresenter.EntryPoint,
) : BasePresenter<DepositView>(), ScreenLifecycle {

    interface EntryPoint {
        val api: DepositRepositoryWrapper
        val scope: DispatcherProvider
    }

    /**
     * Collects every deposit received from history and page loads. While it is non-empty,
     * loadDeposits skips the history request.
     */
    private val items = arrayListOf<DepositItemUI>()

    /**
     * Starts as page 1 of 1 and is replaced by the pagination of each successful history or page
     * response.
     */
    private var pagination: PaginationUI = PaginationUI(page = 1, totalPages = 1)

    private val api = entryPoint.api
    private val scope = entryPoint.scope

    override fun onCreated(arguments: Bundle?) {
        super<BasePresenter>.onCreated(arguments)
        view?.setContentVisible(0)
        launchOn(scope.io()) {
            loadPrice()
            loadDeposits()
            // Runs only after the balance load and then the history load have both finished.
            withContext(scope.main()) {
                view?.setProgressVisible(0)
            }
        }
    }

    private suspend fun loadPrice() {
        api.loadDepositBalance()
            .onSuccess { price ->
                withContext(scope.main()) {
                    view?.showBalance(price)
                }
            }.onFailure {
                withContext(scope.main()) {
                    // On failure the view still gets a default-constructed PriceUI, so it receives
                    // a balance either way.
                    view?.showBalance(PriceUI())
                }
            }
    }

    private suspend fun loadDeposits() {
        // Already loaded deposits are shown again without a new request
        if (items.isNotEmpty()) {
            view?.appendDeposits(items, pagination)
            return
        }

        api.loadDepositHistory()
            .onSuccess { deposits ->
                items.clear()
                items.addAll(deposits.data)
                pagination = deposits.pagination

                withContext(scope.main()) {
                    view?.appendDeposits(items, pagination)
                }
            }.onFailure {
                withContext(scope.main()) {
                    view?.showEmptyState(0)
                }
            }
    }


    fun loadPage(page: Int) {
        view?.setContentVisible(1)
        launchOn(scope.io()) {
            api.loadDepositPage(page)
                .onSuccess { deposits ->
                    items.addAll(deposits.data)
                    pagination = deposits.pagination
                    withContext(scope.main()) {
                        view?.replaceDeposits(deposits.data.toMutableList(), pagination)
                        view?.setProgressVisible(1)
                    }
                }.onFailure {
                    withContext(scope.main()) {
                        // The same call as on success ends the request whether it succeeded or
                        // not.
                        view?.setProgressVisible(1)
                    }
                }
        }
    }
}
