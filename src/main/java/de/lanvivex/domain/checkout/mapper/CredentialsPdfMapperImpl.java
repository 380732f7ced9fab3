/*
 * Copies a credentials PDF response's button text and URL into a bank-details footer model,
 * returning null for a null response.
 */
package de.lanvivex.domain.checkout.mapper;

import de.lanvivex.core.models.api.response.order.CredentialsPdf;
import de.lanvivex.domain.checkout.bankdetails.data.BankDetailsFooterUI;

public class CredentialsPdfMapperImpl implements CredentialsPdfMapper {

    @Override
    public BankDetailsFooterUI toBankDetailsFooter(CredentialsPdf credentialsPdf) {
        if ( credentialsPdf == null ) {
            return null;
        }

        return new BankDetailsFooterUI(
                credentialsPdf.getButtonText(),
                credentialsPdf.getUrl()
        );
    }
}
