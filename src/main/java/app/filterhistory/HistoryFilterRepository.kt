package app.filterhistory;

import de.lanvivex.product.legacy.history.UIFiltersRequest;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * These are Kotlin suspend-style calls: each takes a Continuation, and the result is delivered
 * through it.
 */
public interface HistoryFilterRepository {

    Object loadFilters(Continuation continuation);

    Object saveFilters(UIFiltersRequest model, Continuation continuation);

    Object fetchHistory(String query, Function1 error, Continuation continuation);

}
