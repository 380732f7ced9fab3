/*
 * A final class with no fields, constructors or methods of its own.
 */
package trophymapper;

public final class TrophyMapperModule {
}
