/*
 * An interface with no methods. LanlaLorMapperImpl implements it.
 */
package pricefollowmapping;

public interface LanlaLorMapper {
}
