/*
 * Assembles the SummaryCartModel for a recalculated order by fanning the response's Data out to
 * the summary mappers. Each part is read through a small extract method, which returns null (or
 * false for the currency flag) when Data is absent, and is then passed to its own mapper. The
 * collaborators are resolved from ServiceLocator once, as fields, when the instance is
 * constructed. mapSummaryCart only reads the response, and no mapping step uses another's result,
 * so the order of the calls carries no data between them.
 */
package de.lanvivex.domain.summary.mapper;

import de.lanvivex.core.db.models.Price;
import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.core.models.api.response.cart.v7.FreeDeliveryThreshold;
import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse;
import de.lanvivex.core.models.entity.payment.PaymentEntity;
import de.lanvivex.domain.cartv7.data.DeliveryThreshold;
import de.lanvivex.domain.cartv7.data.NewUserOffersModel;
import de.lanvivex.domain.cartv7.mapper.FreeDeliveryThresholdMapper;
import de.lanvivex.domain.checkout.data.PaymentUI;
import de.lanvivex.domain.commonv7.mapper.WarningModelMapper;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;
import de.lanvivex.domain.summary.data.BeldeLixType;
import de.lanvivex.domain.summary.data.SummaryCartModel;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import locator.ServiceLocator;

import java.util.List;

public class RecalculateOrderResponseToSummaryCartModelMapperImpl implements RecalculateOrderResponseToSummaryCartModelMapper {

    /**
     * All ten collaborators are looked up here once per instance and reused for every call.
     */
    public final SummarySectionModelMapper sectionMapper = ServiceLocator.get(SummarySectionModelMapper.class);
    public final SummaryNewUserOffersModelMapper newUserOffersMapper = ServiceLocator.get(SummaryNewUserOffersModelMapper.class);
    public final SummaryItemModelMapper itemMapper = ServiceLocator.get(SummaryItemModelMapper.class);
    public final PaymentUIMapper paymentMapper = ServiceLocator.get(PaymentUIMapper.class);
    public final AnnotatedStringMapper annotatedStringMapper = ServiceLocator.get(AnnotatedStringMapper.class);
    public final WarningModelMapper warningMapper = ServiceLocator.get(WarningModelMapper.class);
    public final PriceMapper priceMapper = ServiceLocator.get(PriceMapper.class);
    public final BeldeLixTypeMapper beldeLixTypeMapper = ServiceLocator.get(BeldeLixTypeMapper.class);
    public final FreeDeliveryThresholdMapper freeDeliveryThresholdMapper = ServiceLocator.get(FreeDeliveryThresholdMapper.class);
    public final CarrierMapper carrierMapper = ServiceLocator.get(CarrierMapper.class);

    @Override
    public SummaryCartModel mapSummaryCart(RecalculateOrderResponse response) {
        // Only the response itself is checked. A response with null Data still yields a
        // SummaryCartModel, whose parts come from each mapper's null handling, with the currency
        // flag false.
        if ( response == null ) {
            return null;
        }

        // BeldeLixType is the only part built from the whole Data object rather than from a field
        // extracted from it, so its mapper receives a null Data directly.
        BeldeLixType beldeLixType = beldeLixTypeMapper.mapBeldeLixType( response.getData() );

        // Carriers go through mapCarriers, which in CarrierMapperImpl turns a missing list into an
        // empty one.
        List deliveryCarriers = carrierMapper.mapCarriers( extractCarriers( response ) );

        List sections = sectionMapper.mapProducts( extractSections( response ) );
        List summary = itemMapper.mapItems( extractSummary( response ) );
        boolean currencyIsNotSupported = extractCurrencyNotSupported( response );
        NewUserOffersModel newUserOfferForNewUsers = newUserOffersMapper.mapNewUserOffers( extractNewUserOffers( response ) );
        PaymentUI payment = paymentMapper.mapPayment( extractPayment( response ) );
        PriceUI total = priceMapper.toPriceUi( extractTotal( response ) );
        // The same AnnotatedStringMapper handles both the total annotation and the delivery date
        // description.
        AnnotatedStringUI totalAnnotation = annotatedStringMapper.mapItem( extractTotalAnnotation( response ) );
        List warnings = warningMapper.toWarningModels( extractWarnings( response ) );
        // The placeholder string is passed through unchanged; no mapper touches it.
        String oneyPaymentPlaceholder = extractOneyPaymentPlaceholder( response );
        DeliveryThreshold deliveryThreshold = freeDeliveryThresholdMapper.toDeliveryThreshold( extractFreeDeliveryThreshold( response ) );
        AnnotatedStringUI deliveryDateDescription = annotatedStringMapper.mapItem( extractDeliveryDateDescription( response ) );

        // The constructor order differs from the order of computation: beldeLixType is third,
        // warnings follow oneyPaymentPlaceholder, and deliveryCarriers is last. The lists are raw
        // and the two AnnotatedStringUI values share a type, so swapping sections, summary,
        // warnings or the two annotations would still compile.
        return new SummaryCartModel( sections, summary, beldeLixType, currencyIsNotSupported, newUserOfferForNewUsers, payment, total, totalAnnotation,
                oneyPaymentPlaceholder, warnings, deliveryThreshold, deliveryDateDescription, deliveryCarriers );
    }

    /**
     * Every extract method has one shape: read Data, return null if it is absent, and otherwise
     * return one getter's value, so mapSummaryCart never dereferences a null Data itself. The
     * response must be non-null, and mapSummaryCart checks that before calling any of them.
     */
    public final List extractCarriers(RecalculateOrderResponse recalculateOrderResponse) {
        RecalculateOrderResponse.Data data = recalculateOrderResponse.getData();
        if ( data == null ) {
            return null;
        }
        return data.getCarriers();
    }

    public final List extractSections(RecalculateOrderResponse recalculateOrderResponse) {
        RecalculateOrderResponse.Data data = recalculateOrderResponse.getData();
        if ( data == null ) {
            return null;
        }
        return data.getSections();
    }

    public final List extractSummary(RecalculateOrderResponse recalculateOrderResponse) {
        RecalculateOrderResponse.Data data = recalculateOrderResponse.getData();
        if ( data == null ) {
            return null;
        }
        return data.getSummary();
    }

    /**
     * A missing Data counts as a supported currency: because the return type is a primitive
     * boolean, the flag defaults to false instead of null.
     */
    public final boolean extractCurrencyNotSupported(RecalculateOrderResponse recalculateOrderResponse) {
        RecalculateOrderResponse.Data data = recalculateOrderResponse.getData();
        if ( data == null ) {
            return false;
        }
        return data.getCurrencyIsNotSupported();
    }

    /**
     * Returns the raw offer; the coupon fields inside it are read later by
     * SummaryNewUserOffersModelMapperImpl.
     */
    public final RecalculateOrderResponse.Data.OfferForNewUsers extractNewUserOffers(RecalculateOrderResponse recalculateOrderResponse) {
        RecalculateOrderResponse.Data data = recalculateOrderResponse.getData();
        if ( data == null ) {
            return null;
        }
        return data.getNewUserOffers();
    }

    public final PaymentEntity extractPayment(RecalculateOrderResponse recalculateOrderResponse) {
        RecalculateOrderResponse.Data data = recalculateOrderResponse.getData();
        if ( data == null ) {
            return null;
        }
        return data.getPayment();
    }

    public final Price extractTotal(RecalculateOrderResponse recalculateOrderResponse) {
        RecalculateOrderResponse.Data data = recalculateOrderResponse.getData();
        if ( data == null ) {
            return null;
        }
        return data.getTotal();
    }

    public final AnnotatedString extractTotalAnnotation(RecalculateOrderResponse recalculateOrderResponse) {
        RecalculateOrderResponse.Data data = recalculateOrderResponse.getData();
        if ( data == null ) {
            return null;
        }
        return data.getTotalAnnotation();
    }

    public final List extractWarnings(RecalculateOrderResponse recalculateOrderResponse) {
        RecalculateOrderResponse.Data data = recalculateOrderResponse.getData();
        if ( data == null ) {
            return null;
        }
        return data.getWarnings();
    }

    public final String extractOneyPaymentPlaceholder(RecalculateOrderResponse recalculateOrderResponse) {
        RecalculateOrderResponse.Data data = recalculateOrderResponse.getData();
        if ( data == null ) {
            return null;
        }
        return data.getOneyPaymentPlaceholder();
    }

    /**
     * Returns the cart v7 FreeDeliveryThreshold type, which FreeDeliveryThresholdMapper then turns
     * into a DeliveryThreshold.
     */
    public final FreeDeliveryThreshold extractFreeDeliveryThreshold(RecalculateOrderResponse recalculateOrderResponse) {
        RecalculateOrderResponse.Data data = recalculateOrderResponse.getData();
        if ( data == null ) {
            return null;
        }
        return data.getFreeDeliveryThreshold();
    }

    public final AnnotatedString extractDeliveryDateDescription(RecalculateOrderResponse recalculateOrderResponse) {
        RecalculateOrderResponse.Data data = recalculateOrderResponse.getData();
        if ( data == null ) {
            return null;
        }
        return data.getDeliveryDateDescription();
    }
}
