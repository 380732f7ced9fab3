/*
 * A final class that declares no fields, constructors or methods.
 */
package trophymappers;

public final class TrophyItemMapper {
}
