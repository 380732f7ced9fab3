/*
 * Declares path evaluation against two objects under a configuration, returning a PathResult, plus
 * queries for the option, exception-suppression and always-list flags.
 */
package jsonpath;

import jsonapi.AddressDaoBase;

public interface JsonPathEvaluator {
    public abstract boolean isOptionSet();

    public abstract PathResult evaluateWithOptions(Object obj, Object obj1, AddressDaoBase config, boolean createPath);

    public abstract boolean isSuppressExceptions();

    public abstract PathResult evaluateFor(Object obj, Object obj1, AddressDaoBase config);

    public abstract boolean isAlwaysList();
}
