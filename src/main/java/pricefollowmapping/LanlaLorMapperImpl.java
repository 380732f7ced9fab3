/*
 * Implements LanlaLorMapper but declares no members, so it adds no behaviour.
 */
package pricefollowmapping;

public class LanlaLorMapperImpl implements LanlaLorMapper {
}
