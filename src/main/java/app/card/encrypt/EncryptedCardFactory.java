/*
 * Contract for turning card data and a key into an EncryptedCard.
 */
package app.card.encrypt;

import app.card.model.CardData;

import com.adyen.checkout.cse.EncryptedCard;

public interface EncryptedCardFactory {
    EncryptedCard create(CardData cardData, String key);
}
