/*
 * A suspend-style request that takes a group, Alias-keyed filter values and a list of Alias
 * dimensions.
 */
package request2;

import java.util.List;
import java.util.Map;

import app.tyreselection.Alias;
import kotlin.coroutines.Continuation;

public interface ParamRequester {
    Object sendRequest(String group, Map<Alias, String> filters, List<Alias> dimensions, Continuation continuation);
}
