/*
 * Declares the contract for turning a BankDetails record into a BankUI model.
 */
package de.lanvivex.domain.bank.mapper

import de.lanvivex.core.db.models.BankDetails
import de.lanvivex.domain.bank.data.BankUI
import app.data.mapping.Mapper

internal interface BankDetailsMapper : Mapper {

    fun mapToBankUI(bankDetails: BankDetails): BankUI
}
