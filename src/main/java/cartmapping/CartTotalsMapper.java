/*
 * Declares no methods; CartViewModel takes one in its constructor.
 */
package cartmapping;

public interface CartTotalsMapper {
}
