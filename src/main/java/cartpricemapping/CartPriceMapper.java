/*
 * Declares no methods; CartPriceMapperImpl implements it.
 */
package cartpricemapping;

public interface CartPriceMapper {
}
