/*
 * An interface that declares no members in the tyrefilter package.
 */
package tyrefilter;

public interface TyreFilterRepository {
}
