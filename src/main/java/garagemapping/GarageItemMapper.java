/*
 * A final class with no members, so it holds no state or behaviour.
 */
package garagemapping;

public final class GarageItemMapper {
}
