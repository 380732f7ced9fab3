/*
 * Backs a coupon list screen through a view state held in a StateFlow and one-shot effects sent
 * through a Channel. On create it fetches coupons on the IO dispatcher and reduces the result into
 * the state on the main dispatcher. After each fetch it reads an A/B test variant to decide
 * whether to show the notification prompt. Selected coupons are appended to the state locally, and
 * appliedCouponCodes tracks which codes are already listed so each one is added only once; a
 * successful load resets that set to the fetched codes.
 */
package de.lanvivex.coupons.ui.fragment

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coupon3.StringIds
import app.coupons.ui.CouponsViewState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import analytics.flow.AnalyticsEvents
import app.analytics.coupon.type.CouponAction
import coupon.data.CouponRepository
import dispatchers.DispatcherProvider
import experimentation.ExperimentationRegistry
import elvivio.ShownTimestampStore
import io.BaseViewModel
import de.lanvivex.coupons.ui.fragment.abtest.CouponsDalvoNiaABTest
import de.lanvivex.core.models.api.request.coupon.CouponRequestBuilder
import de.lanvivex.domain.coupons.data.AdditionalInfoUI
import de.lanvivex.domain.coupons.data.CouponUI
import de.lanvivex.domain.coupons.data.CouponViewUI
import de.lanvivex.domain.coupons.data.CouponsListUI

internal class CouponsViewModel(
    private val couponInteractor: CouponRepository,
    private val experimentationRegistry: ExperimentationRegistry,
    private val context: Context,
    private val dalvoNiaInteractor: ShownTimestampStore,
    private val analytics: AnalyticsEvents,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(dispatcherProvider, analytics, savedStateHandle) {

    /**
     * Single source of screen state; every reducer below changes it only through update with copy,
     * so fields not named in a reducer keep their values.
     */
    private val uiStateFlow: MutableStateFlow<CouponsViewState> = MutableStateFlow(CouponsViewState())
    val uiState: StateFlow<CouponsViewState> = uiStateFlow.asStateFlow()

    /**
     * Created with the default rendezvous capacity, so send suspends until a collector takes the
     * effect, and receiveAsFlow gives each effect to one collector only.
     */
    private val eventChannel = Channel<CouponEffect>()
    val events: Flow<CouponEffect> = eventChannel.receiveAsFlow()

    /**
     * Holds the codes of the coupons now in the list and is checked before appending so the same
     * code is not added twice.
     */
    private val appliedCouponCodes: MutableSet<String> = mutableSetOf()

    //region TEA
    fun onCouponSelected(couponData: CouponViewUI) {
        val selectedCoupon = couponData.coupon
        when {
            // With no known codes, for example after a failed load, the list is replaced by just
            // this coupon and its additionalInfo, even if that is null.
            appliedCouponCodes.isEmpty() -> updateState(coupons = listOf(selectedCoupon), additionalInfo = couponData.additionalInfo)
            selectedCoupon.code !in appliedCouponCodes -> {
                val updatedList = uiStateFlow.value.coupons.toMutableList()
                updatedList += selectedCoupon
                // A new code is appended to the current list; if the selection has no
                // additionalInfo, the state keeps its existing one.
                updateState(coupons = updatedList, additionalInfo = couponData.additionalInfo ?: uiStateFlow.value.additionalInfo)
            }
            else -> return
        }
        // Reached only when the list changed; an already listed code returns above, so no
        // navigation effect is sent for it.
        appliedCouponCodes += selectedCoupon.code
        launchWithErrorLogging(dispatchers.main()) {
            eventChannel.send(CouponEffect.NavigateToAddedSuccess(selectedCoupon))
        }
    }

    fun onAddCouponClick() {
        trackAddCouponClick()
    }

    fun refreshNotificationState() {
        launchWithErrorLogging(dispatchers.main()) {
            // The shown time is recorded before the prompt is hidden.
            dalvoNiaInteractor.recordShown()
            uiStateFlow.update { it.copy(isShowingDalvoNia = false) }
        }
    }

    fun trackAddCouponClick() {
        launchWithErrorLogging(dispatchers.main()) {
            analytics.trackFlowEvent(CouponAction.ADD_COUPON)
            eventChannel.send(CouponEffect.AddCouponEffect)
        }
    }
    //endregion

    override fun onCreate() {
        super.onCreate()
        loadCoupons()
    }

    fun loadCoupons(forceValidate: Boolean = false) {
        // Loading is set right away, before the coroutine starts, so the UI shows progress even
        // while the IO work waits to run.
        uiStateFlow.update { it.copy(isLoading = true, isPlaceholderVisible = false) }
        launchWithErrorLogging(dispatchers.io()) {
            val request = CouponRequestBuilder().validate(forceValidate).build()
            val result = couponInteractor.fetchCoupon(request)
            // The reducers write to the state and appliedCouponCodes on the main dispatcher.
            withContext(dispatchers.main()) {
                result
                    .onSuccess(::applyCoupons)
                    .onFailure(::showError)
            }

            // Runs after every load, whether it succeeded or failed, so each call to loadCoupons
            // sets up another variant dispatch.
            observeDalvoNiaVariant()
        }
    }

    // region Variant provider
    private fun observeDalvoNiaVariant() {
        // Map.getValue throws if the registry has no entry for this test class.
        val dalvoNiaABTest =
            experimentationRegistry
                .experiments()
                .getValue(CouponsDalvoNiaABTest::class.java) as CouponsDalvoNiaABTest

        dalvoNiaABTest
            .build(context, viewModelScope)
            .dispatchVariant { variant ->
                val isEnabled = variant == CouponsDalvoNiaABTest.Variant.Enabled
                launchWithErrorLogging(dispatchers.main()) {
                    // The prompt shows only when the variant is Enabled, notifications are off for
                    // the app and a reminder is due; the && chain calls isReminderDue only when
                    // the first two hold.
                    val showNotification = isEnabled &&
                            !NotificationManagerCompat.from(context).areNotificationsEnabled() &&
                            dalvoNiaInteractor.isReminderDue()
                    uiStateFlow.update { it.copy(isShowingDalvoNia = showNotification) }
                }
            }
    }
    //endregion

    // region Reducers
    private fun showError(error: Throwable) {
        // The error itself is not used: the list is cleared and the placeholder is shown instead.
        uiStateFlow.update {
            it.copy(
                isLoading = false,
                coupons = emptyList(),
                isPlaceholderVisible = true,
            )
        }
    }

    /**
     * Applies the loaded coupons to the view state
     * @param data Coupons
     * */
    private fun applyCoupons(data: CouponsListUI) {
        // The set is rebuilt from the fetched list so later selections are checked against the
        // server data.
        appliedCouponCodes.clear()
        appliedCouponCodes += data.coupons.map(CouponUI::code)

        // Infix to binds tighter than the elvis operator, so a null additionalInfo yields the pair
        // (null, null) and clears any earlier warning.
        val(warningResId, warningPercent) = data.additionalInfo?.resolveInfoMessage() ?: null to null
        uiStateFlow.update {
            it.copy(
                isLoading = false,
                coupons = data.coupons,
                additionalInfo = data.additionalInfo,
                isPlaceholderVisible = data.coupons.isEmpty(),
                warningResId = warningResId,
                warningPercent = warningPercent,
            )
        }
    }

    private fun AdditionalInfoUI.resolveInfoMessage(): Pair<Int?, Int?> {
        val warningRes =
            when {
                // The comparison is strict: percent 30 with maxPercent 20 gives the promotion
                // string with 30, while percent 20 gives no warning.
                percent > maxPercent -> StringIds.coupons_unavailable_during_promotion to percent
                else -> null to null
            }
        return warningRes
    }

    private fun updateState(coupons: List<CouponUI>, additionalInfo: AdditionalInfoUI?) {
        // Recomputes the warning the same way as applyCoupons but leaves isLoading as it is.
        val(warningResId, warningPercent) = additionalInfo?.resolveInfoMessage() ?: null to null
        uiStateFlow.update {
            it.copy(
                coupons = coupons,
                additionalInfo = additionalInfo,
                isPlaceholderVisible = false,
                warningResId = warningResId,
                warningPercent = warningPercent,
            )
        }
    }

    //endregion
}
