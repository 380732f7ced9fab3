package de.lanvivex.profile.fragment.deposit

import android.os.Bundle
import de.lanvivex.domain.PaginationUI
import de.lanvivex.domain.product.data.model.PriceUI
import app.deposit.DepositRepositoryWrapper
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import ui.DepositView

class DepositFragment2(
    entryPoint: DepositFragment2.EntryPoint,
) : BasePresenter<Any>(), ScreenLifecycle {

    interface EntryPoint {
        val api: DepositRepositoryWrapper
        val scope: DispatcherProvider
    }

    private val items = arrayListOf<Any>()

    /**
     * Stays at page 1 of 1 until a history response replaces it.
     */
    private var pagination: PaginationUI = PaginationUI(page = 1, last = 1)

    private val api = entryPoint.api
    private val scope = entryPoint.scope

    override fun onCreated(arguments: Bundle?) {
        super.onCreated(arguments)
        getView<DepositView>()?.showLoading()
        // Balance and history load one after the other, and the loading indicator is hidden only
        // after both finish, whether they succeed or fail.
        launchOn(scope.io()) {
            loadPrice()
            loadDeposits()
            withContext(scope.main()) {
                getView<DepositView>()?.hideLoading()
            }
        }
    }

    private suspend fun loadPrice() {
        api.loadDepositBalance()
            .onSuccess { price ->
                withContext(scope.main()) {
                    getView<DepositView>()?.showBalance(price)
                }
            }.onFailure {
                withContext(scope.main()) {
                    // On failure the balance is still shown, using a default PriceUI in place of
                    // an error.
                    getView<DepositView>()?.showBalance(PriceUI())
                }
            }
    }

    private suspend fun loadDeposits() {
        // Already loaded deposits are shown again without a new request
        if (items.isNotEmpty()) {
            getView<DepositView>()?.showDeposits(items, pagination)
            return
        }

        api.loadDepositHistory()
            .onSuccess { deposits ->
                items.clear()
                items.addAll(deposits.data)
                pagination = deposits.pagination

                withContext(scope.main()) {
                    getView<DepositView>()?.showDeposits(items, pagination)
                }
            }.onFailure {
                withContext(scope.main()) {
                    getView<DepositView>()?.showError()
                }
            }
    }


    override fun loadPage(page: Int) {
        getView<DepositView>()?.showPreloader(1)
        launchOn(scope.io()) {
            api.loadDepositPage(page)
                .onSuccess { deposits ->
                    items.addAll(deposits.data)
                    pagination = deposits.pagination
                    getView<DepositView>()?.addDeposits(deposits.data.toMutableList(), pagination)
                    getView<DepositView>()?.hidePreloader(1)
                }.onFailure {
                    withContext(scope.main()) {
                        getView<DepositView>()?.hidePreloader(1)
                    }
                }
        }
    }
}
