/*
 * Shared entry point whose factory method builds a new default card factory, wired to a card
 * encryptor with a new clock and serializer, on each call.
 */
package app.card.encrypt;

public final class EncryptionProvider {
    public static final EncryptionProvider INSTANCE = new EncryptionProvider();

    public final EncryptedCardFactory createCardFactory() {
        return new DefaultEncryptedCardFactory(new CardEncryptor(new Clock(), new FieldSerializer()));
    }
}
