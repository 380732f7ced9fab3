/*
 * Converts checkout payment data and shipping addresses between entity and UI forms. toPaymentUI
 * is the main path. It copies the entity's flags and strings, maps its payment types through
 * mapPaymentTypes and toPaymentOption, and maps its saved cards through mapCards and toCardUI. It
 * sends the current price to the PriceMapper's toCostPriceUi. mapList applies toPaymentUI to every
 * element of an untyped list, and the two address methods move the shipping and billing ids in
 * each direction. Null inputs give null outputs throughout.
 */
package de.lanvivex.domain.checkout.mapper;

import de.lanvivex.core.db.models.ShippingAddress;
import de.lanvivex.core.models.entity.card.CreditCardEntity;
import de.lanvivex.core.models.entity.payment.PaymentEntity;
import de.lanvivex.domain.checkout.data.CardUI;
import de.lanvivex.domain.checkout.data.PaymentOption;
import de.lanvivex.domain.checkout.data.PaymentUI;
import de.lanvivex.domain.checkout.data.ShippingAddressUI;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class CheckoutDataMapperImpl implements CheckoutDataMapper {

    /**
     * Fetched from ServiceLocator in the constructor; only toPaymentUI uses it, for the current
     * price.
     */
    public final PriceMapper priceMapper;

    public CheckoutDataMapperImpl() {
        this.priceMapper = ServiceLocator.getMapper(PriceMapper.class);
    }

    public List<CardUI> mapCards(ArrayList<CreditCardEntity> arrayList) {
        if ( arrayList == null ) {
            return null;
        }

        // One entry per input card in the same order; a null card becomes a null entry.
        List<CardUI> list = new ArrayList<CardUI>( arrayList.size() );
        for ( CreditCardEntity creditCardEntity : arrayList ) {
            list.add( toCardUI( creditCardEntity ) );
        }

        return list;
    }

    public CardUI toCardUI(CreditCardEntity creditCardEntity) {
        if ( creditCardEntity == null ) {
            return null;
        }

        return new CardUI(
                creditCardEntity.getId(),
                creditCardEntity.getAlias(),
                creditCardEntity.getBrand(),
                creditCardEntity.getCard(),
                creditCardEntity.getExpire(),
                creditCardEntity.getHolderName()
        );
    }

    @Override
    public ShippingAddress toShippingAddress(ShippingAddressUI shippingAddressUI) {
        if ( shippingAddressUI == null ) {
            return null;
        }

        ShippingAddress shippingAddress = new ShippingAddress();

        // Shipping goes to setShipping and billing to setBilling. toShippingAddressUI passes
        // billing before shipping to its constructor, so keep both methods in step with
        // ShippingAddressUI's parameter order.
        shippingAddress.setShipping( shippingAddressUI.getShippingAddressId() );
        shippingAddress.setBilling( shippingAddressUI.getBillingAddressId() );

        return shippingAddress;
    }

    public List<PaymentOption> mapPaymentTypes(List<PaymentEntity.PaymentTypes> list) {
        if ( list == null ) {
            return null;
        }

        List<PaymentOption> list1 = new ArrayList<PaymentOption>( list.size() );
        for ( PaymentEntity.PaymentTypes paymentTypes : list ) {
            list1.add( toPaymentOption( paymentTypes ) );
        }

        return list1;
    }

    public PaymentOption toPaymentOption(PaymentEntity.PaymentTypes paymentTypes) {
        if ( paymentTypes == null ) {
            return null;
        }

        // The enum type is stored as its constant name via name(), so a constant X becomes the
        // string "X". A null type stays null instead of throwing.
        return new PaymentOption(
                paymentTypes.getTitle(),
                paymentTypes.getDescription(),
                paymentTypes.getType() != null ? paymentTypes.getType().name() : null
        );
    }

    @Override
    public ShippingAddressUI toShippingAddressUI(ShippingAddress shippingAddress) {
        if ( shippingAddress == null ) {
            return null;
        }

        return new ShippingAddressUI(
                shippingAddress.getBilling(),
                shippingAddress.getShipping()
        );
    }

    @Override
    public List<PaymentUI> mapList(List<?> paymentEntities) {
        if ( paymentEntities == null ) {
            return null;
        }

        // Every element is cast to PaymentEntity, so an element of another class throws
        // ClassCastException. A null element passes the cast and becomes a null entry through
        // toPaymentUI.
        List<PaymentUI> list = new ArrayList<PaymentUI>( paymentEntities.size() );
        for ( Object paymentEntity : paymentEntities ) {
            list.add( toPaymentUI( (PaymentEntity) paymentEntity ) );
        }

        return list;
    }

    @Override
    public PaymentUI toPaymentUI(PaymentEntity paymentEntity) {
        if ( paymentEntity == null ) {
            return null;
        }

        boolean bank = paymentEntity.isBank();
        boolean card = paymentEntity.isCard();
        List<PaymentOption> paymentTypes = mapPaymentTypes( paymentEntity.getPaymentTypes() );
        // Payment types fall back to an empty list. Cards on the next line get no such default, so
        // a missing card list reaches PaymentUI as null.
        if ( paymentTypes == null ) {
            paymentTypes = new ArrayList<PaymentOption>();
        }
        List<CardUI> cards = mapCards( paymentEntity.getCards() );
        String alias = paymentEntity.getAlias();
        // The current price goes through toCostPriceUi, not the toPriceUi call that the other
        // mappers use.
        PriceUI currentPrice = priceMapper.toCostPriceUi( paymentEntity.getCurrentPrice() );
        String description = paymentEntity.getDescription();
        String group = paymentEntity.getGroup();
        String id = paymentEntity.getId();
        String limit = paymentEntity.getLimit();
        String logo = paymentEntity.getLogo();
        String method = paymentEntity.getMethod();
        String notice = paymentEntity.getNotice();
        String title = paymentEntity.getTitle();
        String type = paymentEntity.getType();

        return new PaymentUI(
                alias,
                cards,
                currentPrice,
                description,
                group,
                id,
                bank,
                card,
                limit,
                logo,
                method,
                notice,
                title,
                type,
                paymentTypes
        );
    }
}
