/*
 * Converts a checkout-plus API response into a CheckoutPlusResponseResult. toCheckoutResult
 * unwraps the response's data and hands it to toCheckoutPlusUi. That method copies the plain
 * fields and delegates address, plan, total price and VAT annotation to four mappers obtained from
 * the ServiceLocator when this object is built. A null response yields null, while a null data
 * payload yields a result wrapping a null PlusCheckoutUi.
 */
package de.lanvivex.domain.plus.mapper;

import de.lanvivex.core.models.api.response.plus.CheckoutPlusResponse;
import de.lanvivex.core.models.entity.plus.CheckoutPlus;
import de.lanvivex.domain.address.data.AddressUI;
import de.lanvivex.domain.address.mapper.AddressEntityMapper;
import de.lanvivex.domain.plus.data.CheckoutPlusResponseResult;
import de.lanvivex.domain.plus.data.PlusCheckoutUi;
import de.lanvivex.domain.plus.data.PlusPlanUI;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedTypedStringMapper;

import locator.ServiceLocator;

public class CheckoutPlusResultMapperImpl implements CheckoutPlusResultMapper {

    /**
     * All four collaborators are resolved at construction time, so each must be registered with
     * the ServiceLocator before this mapper is instantiated.
     */
    public final PlusPlanMapper planMapper = ServiceLocator.get( PlusPlanMapper.class );
    public final PriceMapper priceMapper = ServiceLocator.get( PriceMapper.class );
    public final AddressEntityMapper addressMapper = ServiceLocator.get( AddressEntityMapper.class );
    public final AnnotatedTypedStringMapper stringMapper = ServiceLocator.get( AnnotatedTypedStringMapper.class );

    /**
     * Returns null for null input. Nested values such as address, plan, total and VAT annotation
     * are passed to their mappers without a null check here.
     */
    public PlusCheckoutUi toCheckoutPlusUi(CheckoutPlus checkoutPlus) {
        if ( checkoutPlus == null ) {
            return null;
        }

        AddressUI address = null;
        PlusPlanUI plan = null;
        String description = null;
        PriceUI total = null;
        String period = null;
        AnnotatedStringUI vatAnnotation = null;
        boolean trialSelected = false;

        vatAnnotation = stringMapper.mapItem( checkoutPlus.getVatAnnotation() );
        trialSelected = checkoutPlus.isTrialSelected();
        address = addressMapper.toAddressUI( checkoutPlus.getAddress() );
        plan = planMapper.mapPlusPlan( checkoutPlus.getPlan() );
        description = checkoutPlus.getDescription();
        total = priceMapper.toPriceUi( checkoutPlus.getTotal() );
        period = checkoutPlus.getPeriod();

        // Argument order is address, plan, description, total, period, vatAnnotation,
        // trialSelected, which differs from the assignment order above.
        PlusCheckoutUi plusCheckoutUi = new PlusCheckoutUi( address, plan, description, total, period, vatAnnotation, trialSelected );

        return plusCheckoutUi;
    }

    @Override
    public CheckoutPlusResponseResult toCheckoutResult(CheckoutPlusResponse response) {
        if ( response == null ) {
            return null;
        }

        PlusCheckoutUi plusCheckoutUi = null;

        // A response whose data is null still produces a non-null result, wrapping null.
        plusCheckoutUi = toCheckoutPlusUi( response.getData() );

        CheckoutPlusResponseResult checkoutPlusResponseResult = new CheckoutPlusResponseResult( plusCheckoutUi );

        return checkoutPlusResponseResult;
    }
}
