package app.card.ui

import android.os.Bundle
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.paylink.data.ThreeDSecureRepository
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import de.lanvivex.domain.checkout.data.CardUI
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import de.lanvivex.domain.payment.data.ThreeDSecureUI
import payment.PaymentInteractor
import kotlinx.coroutines.withContext

class CardListPresenter(private val dispatcher: DispatcherProvider = DefaultDispatcherProvider()) :
    BasePresenter<CardListView>(),
    ScreenLifecycle {
    private val interactor: PaymentInteractor by lazyValue {
        PaymentInteractor()
    }
    private val threeDs: ThreeDSecureRepository by lazyValue {
        ThreeDSecureRepository()
    }

    /**
     * Built on first use and needs an attached CardListView with a non-null context, otherwise it
     * throws.
     */
    private val repository by lazy {
        ModernCheckoutRepository(view?.provideContext()!!)
    }


    // Drops the card from the stored payment data, then deletes it through the interactor.
    fun removeCard(id: Long) {
        async(dispatcher.background()) {
            val paymentUI = repository.getPaymentUI()
            // If no payment data is stored, this is null and null is what gets saved.
            val cardS = paymentUI?.cards?.filter { it.id != id }
            repository.savePayment(paymentUI?.copy(cards = cardS))
            interactor.deleteCard(id)
            // The view goes back to checkout only once no cards remain, which covers both a null and an empty
            // list.
            if (cardS.isNullOrEmpty()) {
                withContext(dispatcher.main()) {
                    view?.navigateBackToCheckout()
                }
            }
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super<BasePresenter>.onCreated(savedInstanceState)
        // Both reads happen on the background dispatcher, and the view is touched only on main.
        async(dispatcher.background()) {
            val threeDSecureUI: ThreeDSecureUI? = threeDs.readThreeDSecureInfo()
            val paymentUI = repository.getPaymentUI()
            // Missing payment data shows as an empty card list.
            val cardList: List<CardUI> = paymentUI?.cards ?: emptyList()
            withContext(dispatcher.main()) {
                view?.showCards(cardList)
                view?.showThreeDSecure(threeDSecureUI)
            }
        }
    }
}
