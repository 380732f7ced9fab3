/*
 * Fetches new coupons and publishes the first one as a ShowCouponDialog event on a shared flow
 * that the launcher collects. The initialLoad flag stops later fetches once a fetch has finished,
 * whether it succeeded or failed.
 */
package app.coupons.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import coupon.data.CouponRepository
import de.lanvivex.domain.coupons.data.CouponUI
import de.lanvivex.domain.coupons.data.CouponsListUI
import io.ParentOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CouponsViewModel(
    private val interactor: CouponRepository,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel(), ParentOwner {
    sealed interface CouponEvent {
        data class ShowCouponDialog(val coupon: CouponUI) : CouponEvent
    }

    private var initialLoad: Boolean = true

    /**
     * With no replay and no buffer, emit waits until every current subscriber takes the event, and
     * an event sent while nobody collects is dropped.
     */
    private val couponsChannel: MutableSharedFlow<CouponEvent> = MutableSharedFlow()
    val couponsFlow: Flow<CouponEvent> = couponsChannel

    fun launchCouponFetch() {
        // initialLoad turns false only when a fetch finishes, so it has no effect on calls made
        // while a fetch is still running.
        if (!initialLoad) return

        viewModelScope.launch {
            val couponsResult = interactor.fetchNewCoupon()

            // Emission runs on the provider's dispatcher. A successful but empty list sends no
            // event but still ends the initial load.
            if (couponsResult.isSuccess) withContext(dispatcherProvider.dispatcher()) {
                emitFirstCoupon(couponsResult.getOrThrow())
            }

            if (couponsResult.isFailure) {
                initialLoad = false
            }
        }
    }

    private suspend fun emitFirstCoupon(couponsListUI: CouponsListUI) {
        if (couponsListUI.coupons.isNotEmpty()) {
            couponsChannel.emit(
                CouponEvent.ShowCouponDialog(couponsListUI.coupons.first())
            )
        }

        initialLoad = false
    }
}
