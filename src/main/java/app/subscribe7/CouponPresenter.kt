package app.subscribe7

import app.coupon7.SystemRepository
import app.core2.ApiErrorWrapper
import app.core2.BasePresenter
import app.core2.PresenterResult
import de.lanvivex.domain.category.data.InputCouponResult

class CouponPresenter : BasePresenter<Any>(), CouponContract {
    private val stateLazy = createLazy { SystemRepository() }

    val state: SystemRepository get() = stateLazy.value

    /**
     * Stays -1 until selectInputSource is called.
     */
    private var selectedInputSource = -1

    override fun onResult(result: PresenterResult) {
        super.onResult(result)
        when (result) {
            is InputCouponResult -> {
                // Only the coupon for the last selected source is shown. With no match nothing is
                // set, but loading still hides.
                val current = result.inputCoupon?.firstOrNull { it.inputSource == selectedInputSource }
                current?.let { view<CouponView>()?.setInput(it) }
                view<CouponView>()?.hideLoading()
            }
            is ApiErrorWrapper -> {
                view<CouponView>()?.hideLoading()
                view<CouponView>()?.showMessage(result.message)
            }
        }
    }

    override fun selectInputSource(inputSource: Int) {
        selectedInputSource = inputSource
        view<CouponView>()?.showLoading()
        // The result arrives later through onResult.
        state.prefetchInputCoupons()
    }
}
