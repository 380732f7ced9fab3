/*
 * Presenter for the cart bottom sheet: it opens the sheet's modal once, driven by a stored boolean
 * flag, sends analytics events to the event sink for user actions, and maps VAT annotated text
 * into a clickable model for the view.
 */
package app.cart.bottom

import analytics.events6.OneyLinkClickEvent
import analytics.events6.OneyLinkViewEvent
import analytics.events6.PaypalCheckoutEvent
import analytics.events6.SoCheckboxEvent
import analytics.events6.SoInfoEvent
import app.core2.BasePresenter
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import de.lanvivex.cart.mapper.ClickableAnnotatedStringMapperImpl
import de.lanvivex.cart.ui.model.ClickableAnnotatedStringModel
import de.lanvivex.domain.system.data.AnnotatedStringUI
import kotlinx.coroutines.withContext
import preferences3.PreferenceStore2

class CartBottomPresenter(
    private val lazyPrefs: Lazy<PreferenceStore2> = lazy {
        PreferenceStore2()
    },
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<CartBottomView>(), CartBottomContract.Presenter {

    private val prefs
        get() = lazyPrefs.value

    // Built on first use, which only showVatAnnotation triggers.
    private val lazyMapper: Lazy<ClickableAnnotatedStringMapperImpl> = lazy {
        ClickableAnnotatedStringMapperImpl()
    }

    val mapper
        get() = lazyMapper.value

    override fun showCartBottomIfNeeded(show: Boolean) {
        launch {
            // The flag defaults to true, so before any write the first call with show = true
            // expands the modal.
            if (prefs.getBoolean("PREF_CART_BOTTOM_SHOW", true)) {
                // When show is false the flag is left untouched, so a later call with true can
                // still expand.
                if (show) {
                    // The flag is cleared before the view call, so the modal is not expanded again
                    // even if view() is null at this moment.
                    prefs.putBoolean2("PREF_CART_BOTTOM_SHOW", false)
                    // View work is switched to the main dispatcher, whatever dispatcher launch
                    // runs on.
                    withContext(dispatchers.main()) {
                        view()?.expandModal()
                    }
                }
            }
        }
    }

    // Each click handler only sends one event to eventSink() and changes no presenter state.
    override fun onCheckoutClicked() {
        eventSink().send(PaypalCheckoutEvent())
    }

    override fun onHelpClicked() {
        eventSink().send(OneyLinkViewEvent())
    }

    override fun onDeliveryClicked() {
        eventSink().send(SoInfoEvent())
    }

    override fun onReviewClicked() {
        eventSink().send(OneyLinkClickEvent())
    }

    // Runs synchronously on the caller's thread, with no launch or dispatcher switch.
    override fun showVatAnnotation(vatAnnotation: AnnotatedStringUI) {
        val vat: ClickableAnnotatedStringModel = mapper.mapClickableAnnotatedString(vatAnnotation)
        view()?.showVatText(vat)
    }

    override fun onBottomVisibilityChanged(visible: Boolean) {
        // The event carries the new visibility value, true or false.
        eventSink().send(SoCheckboxEvent(visible))
    }
}
