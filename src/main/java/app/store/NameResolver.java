/*
 * Resolves a name within a scope to a string; the mapping rule is left to implementations.
 */
package app.store;

public interface NameResolver {

    String resolve(String scope, String name);
}
