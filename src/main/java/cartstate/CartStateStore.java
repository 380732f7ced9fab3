/*
 * Declares no methods; CartStateStoreImpl implements it.
 */
package cartstate;

public interface CartStateStore {
}
