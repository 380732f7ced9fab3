/*
 * Maps a section's deposit into a DepositModel. The applied flag and message are copied as they
 * are, and the value becomes a PriceUI through the PriceMapper resolved from ServiceLocator when
 * the instance is built; a null deposit gives null.
 */
package de.lanvivex.domain.summary.mapper;

import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;
import de.lanvivex.domain.summary.data.DepositModel;

import locator.ServiceLocator;

public class DepositModelMapperImpl implements DepositModelMapper {

    public final PriceMapper priceMapper = ServiceLocator.get(PriceMapper.class);

    @Override
    public DepositModel mapDeposit(RecalculateOrderResponse.Data.Deposit deposit) {
        if ( deposit == null ) {
            return null;
        }

        boolean applied = false;
        PriceUI value = null;
        String message = null;

        applied = deposit.getApplied();
        value = priceMapper.toPriceUi( deposit.getValue() );
        message = deposit.getMessage();

        DepositModel depositModel = new DepositModel( applied, value, message );

        return depositModel;
    }
}
