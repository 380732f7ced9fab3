/*
 * Declares no methods; CartViewModel takes one in its constructor.
 */
package cartstorage;

public interface CartStorage {
}
