package mvp

import app.core2.ScreenLifecycle
import de.lanvivex.shared.data.ItemAdapter

/** The bank details card's presenter as the card calls it: a line of the list was clicked. */
interface BankDetailsContractPresenter : ScreenLifecycle {
    fun onItemClick(model: ItemAdapter)
}
