/*
 * Builds the PaymentUI shown for a payment entity. mapPayment copies the entity's flags and
 * strings, maps its payment types through mapPaymentOptions and mapPaymentOption, and its saved
 * cards through mapCards and mapCard. It converts the current price with the PriceMapper's
 * toCostPriceUi. Payment options always end up as a non-null list, while a missing card list stays
 * null.
 */
package de.lanvivex.domain.summary.mapper;

import de.lanvivex.core.models.entity.card.CreditCardEntity;
import de.lanvivex.core.models.entity.payment.PaymentEntity;
import de.lanvivex.domain.checkout.data.CardUI;
import de.lanvivex.domain.checkout.data.PaymentOption;
import de.lanvivex.domain.checkout.data.PaymentUI;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class PaymentUIMapperImpl implements PaymentUIMapper {

    public final PriceMapper priceMapper = ServiceLocator.get(PriceMapper.class);

    /**
     * Takes an ArrayList because getCards supplies one. Each element is cast to CreditCardEntity
     * and mapped in order, and null elements give null entries.
     */
    public List mapCards(ArrayList arrayList) {
        if ( arrayList == null ) {
            return null;
        }

        List list = new ArrayList( arrayList.size() );
        for ( Object object : arrayList ) {
            list.add( mapCard( (CreditCardEntity) object ) );
        }

        return list;
    }

    /**
     * Copies the six card fields one to one; card and expire are passed on exactly as the entity
     * holds them, with no reformatting here.
     */
    public CardUI mapCard(CreditCardEntity creditCardEntity) {
        if ( creditCardEntity == null ) {
            return null;
        }

        long id = 0L;
        String alias = null;
        String brand = null;
        String card = null;
        String expire = null;
        String holderName = null;

        id = creditCardEntity.getId();
        alias = creditCardEntity.getAlias();
        brand = creditCardEntity.getBrand();
        card = creditCardEntity.getCard();
        expire = creditCardEntity.getExpire();
        holderName = creditCardEntity.getHolderName();

        CardUI cardUI = new CardUI( id, alias, brand, card, expire, holderName );

        return cardUI;
    }

    /**
     * Follows the same pattern for payment types: a null list gives null, which mapPayment then
     * replaces.
     */
    public List mapPaymentOptions(List list) {
        if ( list == null ) {
            return null;
        }

        List list1 = new ArrayList( list.size() );
        for ( Object object : list ) {
            list1.add( mapPaymentOption( (PaymentEntity.PaymentTypes) object ) );
        }

        return list1;
    }

    public PaymentOption mapPaymentOption(PaymentEntity.PaymentTypes paymentTypes) {
        if ( paymentTypes == null ) {
            return null;
        }

        String title = null;
        String description = null;
        String type = null;

        title = paymentTypes.getTitle();
        description = paymentTypes.getDescription();
        // The type enum is stored by name(), so the string matches the constant's declared name
        // exactly; a null type leaves the option's type null instead of throwing.
        if ( paymentTypes.getType() != null ) {
            type = paymentTypes.getType().name();
        }

        PaymentOption paymentOption = new PaymentOption( title, description, type );

        return paymentOption;
    }

    @Override
    public PaymentUI mapPayment(PaymentEntity paymentEntity) {
        if ( paymentEntity == null ) {
            return null;
        }

        boolean bank = false;
        boolean card = false;
        List paymentOptions = null;
        List cards = null;
        String alias = null;
        PriceUI currentPrice = null;
        String description = null;
        String group = null;
        String id = null;
        String limit = null;
        String logo = null;
        String method = null;
        String notice = null;
        String title = null;
        String type = null;

        bank = paymentEntity.isBank();
        card = paymentEntity.isCard();
        paymentOptions = mapPaymentOptions( paymentEntity.getPaymentTypes() );
        // Missing payment types become an empty list
        if ( paymentOptions == null ) {
            paymentOptions = new ArrayList();
        }
        // Unlike payment options, cards get no fallback, so a payment without cards carries a null
        // cards list.
        cards = mapCards( paymentEntity.getCards() );
        alias = paymentEntity.getAlias();
        // The current price goes through toCostPriceUi, the only price in this file not converted
        // with toPriceUi.
        currentPrice = priceMapper.toCostPriceUi( paymentEntity.getCurrentPrice() );
        description = paymentEntity.getDescription();
        group = paymentEntity.getGroup();
        id = paymentEntity.getId();
        limit = paymentEntity.getLimit();
        logo = paymentEntity.getLogo();
        method = paymentEntity.getMethod();
        notice = paymentEntity.getNotice();
        title = paymentEntity.getTitle();
        type = paymentEntity.getType();

        // The argument order differs from the order the fields are read: bank and card sit between
        // id and limit, and paymentOptions comes last.
        PaymentUI paymentUI = new PaymentUI( alias, cards, currentPrice, description, group, id, bank, card, limit, logo, method, notice, title, type, paymentOptions );

        return paymentUI;
    }
}
