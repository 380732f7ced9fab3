/*
 * Declares no methods; CartPriceResourcesImpl implements it.
 */
package cartprices;

public interface CartPriceResources {
}
