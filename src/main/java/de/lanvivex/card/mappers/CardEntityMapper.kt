/*
 * Declares how a stored card entity is turned into the card part of two order models, the general
 * one and the Adyen one.
 */
package de.lanvivex.card.mappers

import cards.CardEntity

import de.lanvivex.payment.gateway.model.AdyenCreditCardOrder
import de.lanvivex.payment.gateway.model.CreditCardOrder

import mapping.Mapper

interface CardEntityMapper : Mapper {
    fun toCreditCard(item: CardEntity): CreditCardOrder.Card
    fun toAdyenCard(item: CardEntity): AdyenCreditCardOrder.Card
}
