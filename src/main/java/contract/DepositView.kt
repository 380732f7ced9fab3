package contract

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.PaginationUI
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.profile.deposit.data.DepositItemUI

/**
 * The deposit screen (DepositFragment): the balance and the paged deposit history. The type of the
 * loading calls is 0 for the page's preloader, 1 for the list's loading footer.
 */
interface DepositView : ScreenView {

    val bundle: Bundle

    fun getHostContext(): Context

    fun showBalance(balance: PriceUI)

    /** A further page: appended to the list shown. */
    fun replaceDeposits(deposits: List<DepositItemUI>, pagination: PaginationUI)

    /** The whole history loaded so far: replaces the list shown. */
    fun appendDeposits(deposits: List<DepositItemUI>, pagination: PaginationUI)

    /** Shows the loading of [type]. */
    fun setContentVisible(type: Int)

    /** Hides the loading of [type]. */
    fun setProgressVisible(type: Int)

    fun showEmptyState(type: Int)
}
