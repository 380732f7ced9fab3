package payment

import app.core2.BaseCoroutinePresenter
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.card.CardRequest

/** The customer's saved payment cards on the server (CardListPresenter removes them through it). */
class PaymentInteractor : BaseCoroutinePresenter() {

    /** Deletes the saved card [id] (CardDeleter sends it); the result is the handler's ApiResult. */
    suspend fun deleteCard(id: Long): Any? =
        remoteSource.requestSuspend(CardRequest(id), CommandHandler.CommandType.DELETE)
}
