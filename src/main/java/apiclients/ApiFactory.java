/*
 * An interface with no members, so it asks nothing of implementers.
 */
package apiclients;

public interface ApiFactory {
}
