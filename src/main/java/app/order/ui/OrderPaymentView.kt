/*
 * Payment screen contract whose three callbacks default to empty bodies, so implementers override
 * only those they use.
 */
package app.order.ui

import de.lanvivex.domain.bank.data.BankUI
import app.core2.ScreenView
import app.toolbar.ToolbarState

interface OrderPaymentView : ScreenView, OrderScreenView {

    fun showToolbar(toolbarState: ToolbarState) {

    }

    fun showBankDetails(bankDetails: BankUI) {

    }

    fun reset() {

    }
}
