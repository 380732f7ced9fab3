/*
 * Loads coupon inputs for one chosen input source and shows the matching entry on the view.
 * selectInputSource stores the source, shows the preloader and asks the repository to prefetch.
 * onResult later filters the returned list by that stored source, so the selection must come
 * before the result. The preloader is hidden on success and on API error.
 */
package app.subscribe7

import app.coupon7.SystemRepository
import app.core2.ApiErrorWrapper
import app.core2.BasePresenter
import app.core2.PresenterResult
import de.lanvivex.domain.category.data.InputCouponResult
import subscription.SubscribeView

class CouponPresenter : BasePresenter<SubscribeView>() {
    private val stateLazy = lazyViewModel { SystemRepository() }

    val state: SystemRepository get() = stateLazy.value

    /**
     * Stays -1 until selectInputSource runs, so a result arriving earlier only matches an entry
     * whose inputSource is -1.
     */
    private var selectedInputSource = -1

    override fun onResult(result: PresenterResult) {
        super.onResult(result)
        when (result) {
            is InputCouponResult -> {
                // Takes the first entry with the stored source. A null list or no match shows
                // nothing, but the preloader is still hidden below.
                val current = result.inputCoupon?.firstOrNull { it.inputSource == selectedInputSource }
                current?.let { view?.showInput(it) }
                view?.hidePreloader(0)
            }
            is ApiErrorWrapper -> {
                view?.hidePreloader(0)
                view?.showMessage(result.message)
            }
        }
    }

    fun selectInputSource(inputSource: Int) {
        selectedInputSource = inputSource
        view?.showPreloader(0)
        state.prefetchInputCoupons()
    }
}
