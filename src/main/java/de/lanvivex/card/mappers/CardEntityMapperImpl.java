/*
 * Copies a CardEntity's fields into the two gateway card types used for orders, returning null for
 * a null entity. toAdyenCard leaves out the brand, and toCreditCard passes brand as the fourth
 * constructor argument, between expiry month and expiry year, even though it reads brand second.
 */
package de.lanvivex.card.mappers;

import de.lanvivex.payment.gateway.model.AdyenCreditCardOrder;
import de.lanvivex.payment.gateway.model.CreditCardOrder;

import card.CardEntity;

public class CardEntityMapperImpl implements CardEntityMapper {
    @Override
    public AdyenCreditCardOrder.Card toAdyenCard(CardEntity entity) {
        if (entity == null) {
            return null;
        }
        String name = entity.getName();
        String number = entity.getNumber();
        String expiryMonth = entity.getExpiryMonth();
        String expiryYear = entity.getExpiryYear();
        String securityCode = entity.getSecurityCode();
        // Arguments follow the order name, number, expiry month, expiry year, security code.
        return new AdyenCreditCardOrder.Card(name, number, expiryMonth, expiryYear, securityCode);
    }

    @Override
    public CreditCardOrder.Card toCreditCard(CardEntity entity) {
        if (entity == null) {
            return null;
        }
        String name = entity.getName();
        String brand = entity.getBrand();
        String number = entity.getNumber();
        String expiryMonth = entity.getExpiryMonth();
        String expiryYear = entity.getExpiryYear();
        String securityCode = entity.getSecurityCode();
        // Brand is placed between expiryMonth and expiryYear here, not in the order the fields
        // were read.
        return new CreditCardOrder.Card(name, number, expiryMonth, brand, expiryYear, securityCode);
    }
}
