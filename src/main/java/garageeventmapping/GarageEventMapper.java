/*
 * A final class with no members, so it holds no state or behaviour.
 */
package garageeventmapping;

public final class GarageEventMapper {
}
