/*
 * Declares turning a credentials PDF response into the footer data shown with bank details.
 */
package de.lanvivex.domain.checkout.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.order.CredentialsPdf
import de.lanvivex.domain.checkout.bankdetails.data.BankDetailsFooterUI

interface CredentialsPdfMapper : Mapper {

    fun toBankDetailsFooter(item: CredentialsPdf): BankDetailsFooterUI
}
