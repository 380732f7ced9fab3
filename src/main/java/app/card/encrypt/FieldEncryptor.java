/*
 * Contract for encrypting one named field value with a key, giving a string.
 */
package app.card.encrypt;

public interface FieldEncryptor {
    String encryptField(String field, Object value, String key);
}
